// Stand-in for RxJava's Action: runs when a sequence ends.
package io.reactivex.functions;

public interface Action {
    void run();
}
