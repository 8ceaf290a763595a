// Stand-in for RxJava's Scheduler (not named by the app's code): runs work on one looper's thread.
package io.reactivex;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    private final Handler handler;

    public Scheduler(Looper looper) {
        handler = new Handler(looper);
    }

    /** Runs the work on this scheduler's thread, after what is already queued there. */
    public void schedule(Runnable work) {
        handler.post(work);
    }
}
