// Stand-in for PagerBottomTabStrip's PageNavigationView (called members only): a row of tab items of equal width.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Starts a builder for custom tab items. */
    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Collects tab items, then puts them in the row. */
    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Shows the items and returns their controller. */
        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : items) addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            return new NavigationController(items);
        }
    }
}
