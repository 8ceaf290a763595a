// Stand-in for RxJava's Consumer: takes each value of a sequence.
package io.reactivex.d;

public interface f<T> {
    void accept(T value);
}
