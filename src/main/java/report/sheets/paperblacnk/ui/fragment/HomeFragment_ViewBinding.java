/*
 * Connects HomeFragment's two bound fields and its two buttons to the inflated layout, and undoes
 * that on unbind. Both buttons forward to onViewClicked with the clicked view, so the fragment
 * tells them apart by id.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View viewHomeBtn;

    private View viewIvHomeBtn;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException naming the quoted field,
        // so the layout and the fragment must agree.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.rvToady = Utils.findRequiredViewAsType(source, R.id.rv_toady, "field 'rvToady'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.home_btn, "method 'onViewClicked'");
        viewHomeBtn = view;
        // The debouncing listener drops repeat taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_btn, "method 'onViewClicked'");
        viewIvHomeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // target is cleared first, so a second unbind fails here. The listeners are then removed
        // so the buttons no longer hold the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefresh = null;
        target.rvToady = null;

        viewHomeBtn.setOnClickListener(null);
        viewHomeBtn = null;
        viewIvHomeBtn.setOnClickListener(null);
        viewIvHomeBtn = null;
    }
}
