/*
 * Fills WithholdFragment's four text fields from the layout and routes taps on the submit button
 * to onViewClicked, then reverses both on unbind.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class WithholdFragment_ViewBinding implements Unbinder {
    private WithholdFragment target;

    private View viewFeedbackApply;

    public WithholdFragment_ViewBinding(final WithholdFragment target, View source) {
        this.target = target;

        View view;
        target.feedbackName = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'feedbackName'", EditText.class);
        target.feedbackMoney = Utils.findRequiredViewAsType(source, R.id.feedback_money, "field 'feedbackMoney'", EditText.class);
        target.feedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
        target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
        // The button is looked up untyped because only its click is needed. It is kept in
        // viewFeedbackApply so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.feedback_apply, "method 'onViewClicked'");
        viewFeedbackApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Called with no argument, to match onViewClicked's empty parameter list.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WithholdFragment target = this.target;
        // A second unbind, for example if onDestroyView ran twice, fails here because the first
        // call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackName = null;
        target.feedbackMoney = null;
        target.feedbackPhone = null;
        target.feedbackText = null;

        viewFeedbackApply.setOnClickListener(null);
        viewFeedbackApply = null;
    }
}
