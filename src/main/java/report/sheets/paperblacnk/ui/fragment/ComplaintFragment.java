/*
 * Holds a complaint form of four text fields, bound from fragment_complaint when the view is
 * created and released when it is destroyed. A tap on the submit view reaches onViewClicked
 * through the binding. AuditQuestionFragment uses the same layout id, so both fragments show the
 * same form.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;

public class ComplaintFragment extends BaseFragment {

    @BindView(R.id.feedback_name)
    EditText feedbackName;
    @BindView(R.id.feedback_money)
    EditText feedbackMoney;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_text)
    EditText feedbackText;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is released in onDestroyView(); releasing it twice throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four fields; unbinder is only set in onCreateView, so this call relies on the
        // view having been created.
        unbinder.unbind();
    }

    @OnClick({R.id.feedback_apply})
    public void onViewClicked() {

    }
}
