// Stand-in for the support library's ResourcesCompat (called members only): the framework's font lookup.
package android.support.v4.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    /** The font resource {@code id}; throws Resources.NotFoundException when there is none. */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
