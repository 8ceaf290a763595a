/*
 * Sends taps on AuditFragment's home button to onViewClicked and detaches that listener again on
 * unbind. It sets no view fields.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class AuditFragment_ViewBinding implements Unbinder {
    private AuditFragment target;

    private View homeBtnView;

    public AuditFragment_ViewBinding(final AuditFragment target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout has no home_btn.
        view = Utils.findRequiredView(source, R.id.home_btn, "method 'onViewClicked'");
        homeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuditFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        homeBtnView.setOnClickListener(null);
        homeBtnView = null;
    }
}
