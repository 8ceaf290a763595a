/*
 * Sets AuditCenterFragment's label field and sends taps on its four rows to onViewClicked. The
 * view behind each listener is kept so that unbind can detach it. The constructor does all the
 * wiring; unbind undoes it once and throws if it is called again.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class AuditCenterFragment_ViewBinding implements Unbinder {
    private AuditCenterFragment target;

    private View tvInfoView;
    private View llOrderView;
    private View llSeetingView;
    private View llApplyView;

    public AuditCenterFragment_ViewBinding(final AuditCenterFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the tvInfo field and its click handler; castView throws if the
        // view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        tvInfoView = view;
        // The debouncing listener ignores further taps on debounced views until its reset has run
        // on the main thread, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These rows have no field in the fragment; only the view is kept, so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
        llOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_seeting, "method 'onViewClicked'");
        llSeetingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onViewClicked'");
        llApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuditCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfo = null;

        // Removing the listeners stops the row views from holding on to the fragment after
        // unbinding.
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
        llOrderView.setOnClickListener(null);
        llOrderView = null;
        llSeetingView.setOnClickListener(null);
        llSeetingView = null;
        llApplyView.setOnClickListener(null);
        llApplyView = null;
    }
}
