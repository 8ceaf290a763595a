// Stand-in for RxAndroid's AndroidSchedulers (called members only).
package io.reactivex.a.b;

import android.os.Looper;

import io.reactivex.Scheduler;

public final class a {
    private a() {
    }

    /** The scheduler of the main thread. */
    public static Scheduler a() {
        return new Scheduler(Looper.getMainLooper());
    }
}
