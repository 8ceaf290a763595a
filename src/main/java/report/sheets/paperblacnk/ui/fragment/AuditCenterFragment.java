/*
 * Drives the account page: it reads the saved token and phone, shows either a sign-in label or a
 * masked phone number, and sends taps on four rows to orders, applications, settings or login.
 * Rows that need an account send a signed-out user to login for result 2 and remember which row
 * was tapped, so onActivityResult can open it after login. Settings opens for result 1001, and an
 * OK result from it finishes the host activity. The token is read again in onResume, so the label
 * follows a login made on another screen.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.util.StatusBarUtils;
import report.sheets.paperblacnk.base.BaseFragment;
import report.sheets.paperblacnk.ui.activity.HistoryActivity;
import report.sheets.paperblacnk.ui.activity.LoaddingActivity;
import report.sheets.paperblacnk.ui.activity.LoginActivity;
import report.sheets.paperblacnk.ui.activity.SettingActivity;

public class AuditCenterFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private String token;
    private String phone;
    private final int requestCode = 1001;
    /** The row that sent a signed-out user to login. */
    private View loginFor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.initStatusBar(getActivity());
        StatusBarUtils.initStatusBarMode(getActivity());
        loadUserInfo();
        refreshTvInfo();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the login started at the end of onViewClicked; the row that asked for it
        // opens now, with the new token (unless the fragment was recreated meanwhile).
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && loginFor != null) {
            loadUserInfo();
            onViewClicked(loginFor);
        }

        // The parameter shadows the field of the same name, so this.requestCode (1001) is needed
        // to match the settings request.
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            // An OK result from settings calls finish() on getActivity().
            getActivity().finish();
        }
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The token decides every signed-in branch; an empty or missing value counts as signed out
        // because each check uses TextUtils.isEmpty.
        token = SpUtils.getString("token");
        phone = SpUtils.getString("phone");
    }

    /**
     * 刷新用户信息显示
     */
    private void refreshTvInfo() {
        if (TextUtils.isEmpty(token)) {
            tvInfo.setText("登录/注册");
            return;
        }

        // The phone is read again from storage here instead of using the phone field that
        // loadUserInfo set.
        String phoneNumber = SpUtils.getString("phone");

        // Masks positions 3 to 6: "1234567890" becomes "123****890", and a 7-character value keeps
        // only its first three characters. A phone of 6 characters or fewer leaves the label with
        // whatever text it already had.
        if (!TextUtils.isEmpty(phoneNumber)&&phoneNumber.length()>6){
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (i>=3&&i<=6) c = '*';
                stringBuilder.append(c);
            }
            tvInfo.setText(stringBuilder.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_auditcenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_info, R.id.ll_order, R.id.ll_seeting, R.id.ll_apply})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_info:
                // A signed-in user who taps the label gets no action.
                if (!TextUtils.isEmpty(token)) {
                    return;
                }
                // Login starts without a result here, so loginFor stays unset and no row opens
                // after this login.
                openActivity(LoginActivity.class);
                return;
            case R.id.ll_order:
                if (!TextUtils.isEmpty(token)) {
                    intent.setClass(getActivity(), LoaddingActivity.class);
                    intent.putExtra("name", "我的订单");
                    startActivity(intent);
                    return;
                }
                // A signed-out tap falls through to the login request at the end of the method;
                // the applications row below does the same.
                break;
            case R.id.ll_seeting:
                // Settings opens whether or not a token is stored.
                intent.setClass(getActivity(), SettingActivity.class);
                intent.putExtra("name", "设置");
                startActivityForResult(intent,requestCode);
                return;
            case R.id.ll_apply:
                if (!TextUtils.isEmpty(token)) {
                    intent.setClass(getActivity(), HistoryActivity.class);
                    intent.putExtra("name", "我的申请");
                    startActivity(intent);
                    return;
                }
                break;
            default:
                return;
        }
        // 未登录时先跳转登录
        loginFor = view;
        // loginFor, set just above, lets onActivityResult replay this tap. If the token is still
        // empty after an OK result, that replay starts login again.
        intent.setClass(getActivity(), LoginActivity.class);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the token again, so a login made meanwhile is shown.
        loadUserInfo();
        refreshTvInfo();
    }
}
