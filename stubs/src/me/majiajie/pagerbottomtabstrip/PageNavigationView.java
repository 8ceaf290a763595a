// Stand-in for PagerBottomTabStrip's PageNavigationView (called members only): a row of tab items of equal width.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.a.a;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Starts a builder for custom tab items (custom). */
    public b a() {
        return new b();
    }

    /** Collects tab items, then puts them in the row (CustomBuilder). */
    public class b {
        private final List<a> items = new ArrayList<>();

        /** Adds a tab item (addItem). */
        public b a(a item) {
            items.add(item);
            return this;
        }

        /** Shows the items and returns their controller (build). */
        public c a() {
            removeAllViews();
            for (a item : items) addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            return new c(items);
        }
    }
}
