// Stand-in for RxJava's Action: runs when a sequence ends.
package io.reactivex.d;

public interface a {
    void a();
}
