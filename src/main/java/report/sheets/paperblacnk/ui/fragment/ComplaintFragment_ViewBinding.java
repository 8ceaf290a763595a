/*
 * Sets ComplaintFragment's four text-entry fields from the complaint layout and wires its submit
 * view to onViewClicked. unbind reverses both and can run only once. Any view that is missing or
 * of another type throws during construction, not later.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
    private ComplaintFragment target;

    private View feedbackApplyView;

    public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
        this.target = target;

        View view;
        target.feedbackName = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'feedbackName'", EditText.class);
        target.feedbackMoney = Utils.findRequiredViewAsType(source, R.id.feedback_money, "field 'feedbackMoney'", EditText.class);
        target.feedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
        target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
        // Only the submit view is kept, so that unbind can remove its listener; the fragment has
        // no field for it.
        view = Utils.findRequiredView(source, R.id.feedback_apply, "method 'onViewClicked'");
        feedbackApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is dropped because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintFragment target = this.target;
        // The first unbind clears target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackName = null;
        target.feedbackMoney = null;
        target.feedbackPhone = null;
        target.feedbackText = null;

        // Detaching the listener stops the view from reaching the fragment once the bindings are
        // gone.
        feedbackApplyView.setOnClickListener(null);
        feedbackApplyView = null;
    }
}
