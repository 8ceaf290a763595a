/*
 * Hosts a form of four text fields and a submit button, all bound through ButterKnife. The binding
 * is kept from onCreateView until onDestroyView releases it.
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

public class WithholdFragment extends BaseFragment {
    /**
     * These four fields are null before onCreateView binds them and again after onDestroyView.
     */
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
        // Kept so onDestroyView() can release the bindings.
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
        // Runs after super.onDestroyView(). A second call throws, because a binding refuses to unbind twice.
        unbinder.unbind();
    }

    /**
     * Called through WithholdFragment_ViewBinding's debounced listener; it takes no View because
     * only the feedback_apply id routes here.
     */
    @OnClick({R.id.feedback_apply})
    public void onViewClicked() {


    }
}
