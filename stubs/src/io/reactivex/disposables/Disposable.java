// Stand-in for RxJava's Disposable: the handle that stops a running sequence.
package io.reactivex.b;

public final class b {
    private volatile boolean disposed;

    /** Stops the sequence; nothing more is delivered. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
