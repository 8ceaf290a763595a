// Stand-in for RxJava's Disposable: the handle that stops a running sequence.
package io.reactivex.disposables;

public final class Disposable {
    private volatile boolean disposed;

    /** Stops the sequence; nothing more is delivered. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
