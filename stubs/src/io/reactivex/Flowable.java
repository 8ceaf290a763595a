// Stand-in for RxJava's Flowable as LoginActivity's countdown calls it: a timed range on the main looper and its operators.
package io.reactivex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class Flowable<T> {
    /** Receives the values and the end of a running sequence. */
    private interface Sink<T> {
        void next(T value);

        void complete();
    }

    /** Starts the sequence into a sink; it stops once the handle is disposed. */
    private interface Source<T> {
        void start(Sink<? super T> sink, Disposable handle);
    }

    private final Source<T> source;

    private Flowable(Source<T> source) {
        this.source = source;
    }

    /**
     * Emits start, start+1 … start+count-1, the first after initialDelay and then one each period,
     * and completes after the last. Timed on the main looper.
     */
    public static Flowable<Long> intervalRange(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new Flowable<Long>((sink, handle) -> {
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
    public Flowable<T> observeOn(Scheduler scheduler) {
        return new Flowable<T>((sink, handle) -> source.start(new Sink<T>() {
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
    public Flowable<T> doOnNext(Consumer<? super T> onNext) {
        return new Flowable<T>((sink, handle) -> source.start(new Sink<T>() {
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

    /** Runs onComplete.run() when the sequence ends. */
    public Flowable<T> doOnComplete(Action onComplete) {
        return new Flowable<T>((sink, handle) -> source.start(new Sink<T>() {
            @Override
            public void next(T value) {
                sink.next(value);
            }

            @Override
            public void complete() {
                onComplete.run();
                sink.complete();
            }
        }, handle));
    }

    /** Starts the sequence; the returned handle stops it. */
    public Disposable subscribe() {
        Disposable handle = new Disposable();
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
