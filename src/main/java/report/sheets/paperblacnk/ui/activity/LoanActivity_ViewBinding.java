/*
 * Wires LoanActivity's views for Butter Knife. The constructor looks up each required view in the
 * given root and stores seven of them on the activity. It also gives five views a debouncing click
 * listener, and each listener forwards the clicked view to the activity's single onViewClicked.
 * unbind reverses all of this once, nulling the fields and detaching the listeners.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class LoanActivity_ViewBinding implements Unbinder {
    private LoanActivity target;

    /**
     * These are kept only so unbind can reach them. The submit view is also stored on the
     * activity, but the back, loan-time, refund-details and rate-details views have no field and
     * are click targets only.
     */
    private View viewSubmit;
    private View viewBack;
    private View viewLoanTime;
    private View viewRefundDetails;
    private View viewRateDetails;

    public LoanActivity_ViewBinding(LoanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, naming the field in the message, so the inflated layout must contain every id
        // used here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_time, "field 'tvLoanTime'", TextView.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // tv_submit is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // Butter Knife's debouncing listener ignores any further click on a debounced view until
        // the re-enable step posted by the previous click has run.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loantime, "method 'onViewClicked'");
        viewLoanTime = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refund_details, "method 'onViewClicked'");
        viewRefundDetails = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rate_details, "method 'onViewClicked'");
        viewRateDetails = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoanActivity target = this.target;
        // A second unbind throws, because target is nulled before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvLoanTime = null;
        target.tvRefund = null;
        target.etMoney = null;
        target.llLayout = null;
        target.tvSubmit = null;
        target.tvRefundTime = null;

        // Removing each listener releases the anonymous class that captured the activity, so the
        // views no longer keep it reachable.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoanTime.setOnClickListener(null);
        viewLoanTime = null;
        viewRefundDetails.setOnClickListener(null);
        viewRefundDetails = null;
        viewRateDetails.setOnClickListener(null);
        viewRateDetails = null;
    }
}
