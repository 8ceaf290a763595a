// Stand-in for the marquee library's DimensionUtils (called members only).
package com.marquee.widget;

import android.content.Context;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** Converts a text size in px to sp, rounded. */
    public static int convertTextSize(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().scaledDensity);
    }
}
