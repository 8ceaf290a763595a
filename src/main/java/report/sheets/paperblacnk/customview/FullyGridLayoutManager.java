/*
 * Lets a grid RecyclerView size itself to its content. onMeasure walks every adapter item and
 * measures each through measureChild into the shared measuredSizes array. It adds one cell per row
 * along the scrolling axis and takes the cross-axis size from the first item. The State passed to
 * onMeasure is stored in a field that measureChild reads, so measureChild only works after
 * onMeasure has run.
 */
package report.sheets.paperblacnk.customview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {

    RecyclerView.State state;
    /**
     * Reused output buffer: index 0 holds the last measured width and index 1 the height, both
     * including margins.
     */
    private int[] measuredSizes = new int[2];

    protected FullyGridLayoutManager() {
        super(null, null, 0, 0);
    }

    /**
     * 重写这个函数才能使wrap_content生效
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        this.state = state;

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);

            // GridLayoutManager需要先累加一行的高度
            if (getOrientation() == HORIZONTAL) {
                // Horizontal grids sum the widths of each column's first cell, mirroring the
                // vertical case below.
                if (i % span == 0) {
                    width = width + measuredSizes[0];
                }
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                // Vertical grids add the height of each row's first cell: with 7 items and a span
                // of 3, items 0, 3 and 6 are counted, giving three row heights.
                if (i % span == 0) {
                    height = height + measuredSizes[1];
                }
                if (i == 0) {
                    width = measuredSizes[0];
                }

            }

        }

        // 根据需求调整宽高
        if (widthMode == View.MeasureSpec.EXACTLY) {
            // A fixed size from the parent replaces the content-based total, on each axis
            // independently.
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);

    }

    // 测量ItemView的尺寸
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Positions not below state.getItemCount() leave measuredDimension untouched.
        if (position < this.state.getItemCount()) {
            try {
                // The view is fetched, measured, and then returned to the recycler with
                // recycleView once its size has been read.
                View view = recycler.getViewForPosition(position);
                if (view != null) {

                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();


                    // Child specs subtract this manager's padding and honour the item's own layout
                    // width and height through ViewGroup.getChildMeasureSpec.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(
                            widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(
                            heightSpec, getPaddingTop() + getPaddingBottom(), p.height);

                    view.measure(childWidthSpec, childHeightSpec);

                    // 得到itemView的尺寸 包括margin
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // 释放
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // Any failure while fetching or measuring is printed and swallowed, leaving
                // measuredDimension with the previous item's values.
                e.printStackTrace();
            }
        }
    }
}
