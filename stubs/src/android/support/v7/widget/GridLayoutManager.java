// Stand-in for the support library's GridLayoutManager (called members only): items in rows of the span count.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    /** Without the library's XML attributes here, the grid is vertical with one column. */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, VERTICAL, false);
        spanCount = 1;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    int span() {
        return getSpanCount();
    }
}
