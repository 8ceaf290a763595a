/*
 * Connects ApplySuccessFragment's five view fields to the views in its inflated layout and clears
 * them again. An instance of this class is the Unbinder that ButterKnife.bind returns to that
 * fragment, and the fragment calls it from onDestroyView.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class ApplySuccessFragment_ViewBinding implements Unbinder {
    private ApplySuccessFragment target;

    public ApplySuccessFragment_ViewBinding(ApplySuccessFragment target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view has another type, so a mismatched
        // layout fails at bind time rather than at first use.
        target.loanMoney = Utils.findRequiredViewAsType(source, R.id.loan_money, "field 'loanMoney'", TextView.class);
        target.relievedPurpose = Utils.findRequiredViewAsType(source, R.id.relieved_purpose, "field 'relievedPurpose'", TextView.class);
        target.loanTime = Utils.findRequiredViewAsType(source, R.id.loan_time, "field 'loanTime'", TextView.class);
        target.relievedTime = Utils.findRequiredViewAsType(source, R.id.relieved_time, "field 'relievedTime'", TextView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ApplySuccessFragment target = this.target;
        // Because the first call clears target before nulling the fields, a second call reaches
        // this throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loanMoney = null;
        target.relievedPurpose = null;
        target.loanTime = null;
        target.relievedTime = null;
        target.srlRefresh = null;
    }
}
