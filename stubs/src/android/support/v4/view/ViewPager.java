// Stand-in for the support library's ViewPager (called members only): shows one page of its adapter at a time, no swiping.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    private PagerAdapter adapter;
    private final SparseArray<Object> pages = new SparseArray<>();
    private int currentItem;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        currentItem = 0;
        populate();
    }

    /** How many pages on each side of the current one are created too (at least 1). */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Creates the pages within the offscreen limit of the current one and shows only the current page. */
    private void populate() {
        if (adapter == null) return;
        int last = Math.min(adapter.getCount() - 1, currentItem + offscreenPageLimit);
        for (int i = Math.max(0, currentItem - offscreenPageLimit); i <= last; i++) {
            if (pages.get(i) == null) pages.put(i, adapter.instantiateItem(this, i));
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) showIfCurrent(getChildAt(i));
    }

    private void showIfCurrent(View child) {
        Object page = pages.get(currentItem);
        boolean current = page != null && adapter.isViewFromObject(child, page);
        child.setVisibility(current ? VISIBLE : INVISIBLE);
    }

    /** Page views arrive later (e.g. when the fragment manager runs its transaction). */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) showIfCurrent(child);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(childWidth, childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
