// Plain stand-in for Walle's channel reader: there is no signed APK here to read a channel from, so it answers null (no channel).
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written into the installed APK; null, as there is none here. */
    public static String getChannel(Context context) {
        return null;
    }
}
