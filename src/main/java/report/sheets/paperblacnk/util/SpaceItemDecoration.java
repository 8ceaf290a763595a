/*
 * Adds a fixed bottom offset, in pixels, below every RecyclerView item, including the last.
 */
package report.sheets.paperblacnk.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 在每个item下方留出固定间距
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, top and right stay 0, so only vertical spacing is added.
        outRect.set(0, 0, 0, space);
    }
}
