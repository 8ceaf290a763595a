// Stand-in for RxAndroid's AndroidSchedulers (called members only).
package io.reactivex.android.schedulers;

import android.os.Looper;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    /** The scheduler of the main thread. */
    public static Scheduler mainThread() {
        return new Scheduler(Looper.getMainLooper());
    }
}
