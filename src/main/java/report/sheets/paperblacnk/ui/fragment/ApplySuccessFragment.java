/*
 * Shows the success screen's layout and, as soon as its view is created, opens a centred dialog
 * with no title bar over it. The dialog is kept in a field so that both its own button and
 * onDestroyView can close it. The five bound text and refresh views are set when the fragment
 * binds and are cleared in onDestroyView through the stored unbinder.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;

public class ApplySuccessFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.loan_money)
    TextView loanMoney;
    @BindView(R.id.relieved_purpose)
    TextView relievedPurpose;
    @BindView(R.id.loan_time)
    TextView loanTime;
    @BindView(R.id.relieved_time)
    TextView relievedTime;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes before showSuccessDialog so the @BindView fields are set; they stay set
        // until unbinder.unbind() in onDestroyView().
        unbinder = ButterKnife.bind(this,view);
        showSuccessDialog();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_success;
    }

    /**
     * Set only by showSuccessDialog, which onCreateView calls, so it already holds a dialog by the
     * time onDestroyView dismisses it.
     */
    private Dialog dialog;

    private void showSuccessDialog(){
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the dialog's own layout sizes it; the close button is looked
        // up in this view, not in the fragment's.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_success_dialog, null);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();//获取window对象
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();//获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数属性
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        // The width is 70% of the display width, truncated to an int: a display 1080 pixels wide
        // gives 756.
        p.width = (int) (display.getWidth() * 0.7); //宽度设置为屏幕0.7
        p.gravity = Gravity.CENTER;
        p.copyFrom(dialogWindow.getAttributes());
        dialog.show();
        dialogWindow.setAttributes(p);
        TextView dialogKnow = view.findViewById(R.id.dialog_know);
        dialogKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog; the fragment's own screen stays in place underneath.
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also dismissed here so the dialog does not stay open after the fragment's view is gone.
        dialog.dismiss();
        unbinder.unbind();
    }
}
