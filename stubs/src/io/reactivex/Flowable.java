// Stand-in for RxJava's Flowable as LoginActivity's countdown calls it: a timed range on the main looper and its operators.
package io.reactivex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import io.reactivex.d.f;

public final class b_2<T> {
    /** Receives the values and the end of a running sequence. */
    private interface Sink<T> {
        void next(T value);

        void complete();
    }

    /** Starts the sequence into a sink; it stops once the handle is disposed. */
    private interface Source<T> {
        void start(Sink<? super T> sink, io.reactivex.b.b handle);
    }

    private final Source<T> source;

    private b_2(Source<T> source) {
        this.source = source;
    }

    /**
     * Emits start, start+1 … start+count-1, the first after initialDelay and then one each period,
     * and completes after the last. Timed on the main looper.
     */
    public static b_2<Long> a(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new b_2<Long>((sink, handle) -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                private long next = start;

                @Override
                public void run() {
                    if (handle.isDisposed()) {
                        return;
                    }
                    if (next < start + count) {
                        sink.next(next++);
                    }
                    if (next < start + count) {
                        handler.postDelayed(this, unit.toMillis(period));
                    } else if (!handle.isDisposed()) {
                        sink.complete();
                    }
                }
            }, unit.toMillis(initialDelay));
        });
    }

    /** Delivers the values and the end on the scheduler's thread. */
    public b_2<T> a(Scheduler scheduler) {
        return new b_2<T>((sink, handle) -> source.start(new Sink<T>() {
            @Override
            public void next(T value) {
                scheduler.schedule(() -> {
                    if (!handle.isDisposed()) sink.next(value);
                });
            }

            @Override
            public void complete() {
                scheduler.schedule(() -> {
                    if (!handle.isDisposed()) sink.complete();
                });
            }
        }, handle));
    }

    /** Runs onNext.accept for each value before passing it on. */
    public b_2<T> a(f<? super T> onNext) {
        return new b_2<T>((sink, handle) -> source.start(new Sink<T>() {
            @Override
            public void next(T value) {
                onNext.accept(value);
                sink.next(value);
            }

            @Override
            public void complete() {
                sink.complete();
            }
        }, handle));
    }

    /** Runs onComplete.a() when the sequence ends. */
    public b_2<T> a(io.reactivex.d.a onComplete) {
        return new b_2<T>((sink, handle) -> source.start(new Sink<T>() {
            @Override
            public void next(T value) {
                sink.next(value);
            }

            @Override
            public void complete() {
                onComplete.a();
                sink.complete();
            }
        }, handle));
    }

    /** Starts the sequence; the returned handle stops it. */
    public io.reactivex.b.b c() {
        io.reactivex.b.b handle = new io.reactivex.b.b();
        source.start(new Sink<T>() {
            @Override
            public void next(T value) {
            }

            @Override
            public void complete() {
            }
        }, handle);
        return handle;
    }
}
