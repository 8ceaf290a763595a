// Stand-in for the support library's RecyclerView (called members only): one child per adapter item, stacked in rows, no scrolling or recycling on screen.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private int contentWidth;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager != null) layoutManager.recyclerView = this;
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerViews.remove(this);
        if (adapter != null) adapter.recyclerViews.add(this);
        this.adapter = adapter;
        recycler.pool.clear();
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Replaces the children with one view per adapter item, taken from the recycler. */
    void rebuild() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) old.add(getChildAt(i));
        removeAllViews();
        for (View view : old) recycler.recycleView(view);
        if (adapter == null || layoutManager == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) addView(recycler.getViewForPosition(i));
    }

    /** The layout manager decides the size; see LayoutManager.onMeasure. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            defaultOnMeasure(widthSpec, heightSpec);
        } else {
            layoutManager.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    void defaultOnMeasure(int widthSpec, int heightSpec) {
        measureItems(widthSpec);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    void setSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    private int span() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.span());
    }

    /** Measures every child in a cell of 1/span of the width, collecting decoration offsets; sets the content size. */
    private void measureItems(int widthSpec) {
        int span = span();
        int available = Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight());
        int cellSpec = MeasureSpec.makeMeasureSpec(available / span, MeasureSpec.getMode(widthSpec));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        Rect offsets = new Rect();
        contentWidth = 0;
        contentHeight = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.decor.setEmpty();
            for (ItemDecoration decoration : decorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, child, this, state);
                lp.decor.left += offsets.left;
                lp.decor.top += offsets.top;
                lp.decor.right += offsets.right;
                lp.decor.bottom += offsets.bottom;
            }
            int horizontal = lp.leftMargin + lp.rightMargin + lp.decor.left + lp.decor.right;
            int vertical = lp.topMargin + lp.bottomMargin + lp.decor.top + lp.decor.bottom;
            child.measure(getChildMeasureSpec(cellSpec, horizontal, lp.width), getChildMeasureSpec(unspecified, vertical, lp.height));
            if (i % span == 0) {
                contentHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += child.getMeasuredWidth() + horizontal;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + vertical);
            contentWidth = Math.max(contentWidth, rowWidth);
        }
        contentHeight += rowHeight;
    }

    /** Lays the children out top to bottom, span per row, each inside its margins and decoration offsets. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A layout manager that measures on its own may leave the children unmeasured for this width.
        measureItems(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY));
        int span = span();
        int cell = Math.max(0, r - l - getPaddingLeft() - getPaddingRight()) / span;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (i % span == 0) {
                top += rowHeight;
                rowHeight = 0;
            }
            int x = getPaddingLeft() + (i % span) * cell + lp.leftMargin + lp.decor.left;
            int y = top + lp.topMargin + lp.decor.top;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + lp.decor.top + lp.decor.bottom);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Makes and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds every RecyclerView showing this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) recyclerView.rebuild();
        }
    }

    /** An item view and its place in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to, -1 when unbound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Measures and positions the items. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Measures the RecyclerView; the default stacks the items. Overrides must end with setMeasuredDimension(width, height). */
        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            recyclerView.defaultOnMeasure(widthSpec, heightSpec);
        }

        /** Items per row. */
        int span() {
            return 1;
        }

        /** The adapter's item count. */
        public int getItemCount() {
            return recyclerView == null ? 0 : recyclerView.state.getItemCount();
        }

        /** Sets the RecyclerView's measured size. */
        public void setMeasuredDimension(int width, int height) {
            recyclerView.setSize(width, height);
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }
    }

    /** Hands out bound item views and takes back detached ones for reuse. */
    public final class Recycler {
        final List<ViewHolder> pool = new ArrayList<>();

        /** A view bound to {@code position}: a pooled one of the same view type, else a new one from the adapter. */
        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (ViewHolder pooled : pool) {
                if (pooled.viewType == viewType) {
                    holder = pooled;
                    break;
                }
            }
            if (holder != null) {
                pool.remove(holder);
            } else {
                holder = adapter.onCreateViewHolder(RecyclerView.this, viewType);
                holder.viewType = viewType;
            }
            ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
            if (!(p instanceof LayoutParams)) {
                holder.itemView.setLayoutParams(p == null ? generateDefaultLayoutParams() : generateLayoutParams(p));
            }
            ((LayoutParams) holder.itemView.getLayoutParams()).holder = holder;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        /** Takes back a view from getViewForPosition that is not on screen. */
        public void recycleView(View view) {
            ViewGroup.LayoutParams p = view.getLayoutParams();
            if (p instanceof LayoutParams && ((LayoutParams) p).holder != null && view.getParent() == null) {
                ViewHolder holder = ((LayoutParams) p).holder;
                holder.position = -1;
                if (!pool.contains(holder)) pool.add(holder);
            }
        }
    }

    /** What the layout is working on. */
    public final class State {
        /** The adapter's item count. */
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }
    }

    /** Size and margins of an item view, plus the offsets its decorations ask for. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect decor = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Adds space around items. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
