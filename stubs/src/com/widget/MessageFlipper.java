// Stand-in for the marquee library's MessageFlipper: only its item-click listener type is used.
package com.widget;

public final class MessageFlipper {
    private MessageFlipper() {
    }

    /** Listens for taps on a flipper's items; the app only stores one. */
    public interface ItemClickListener {
    }
}
