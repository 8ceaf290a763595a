// Stand-in for RxJava's Consumer: takes each value of a sequence.
package io.reactivex.functions;

public interface Consumer<T> {
    void accept(T value);
}
