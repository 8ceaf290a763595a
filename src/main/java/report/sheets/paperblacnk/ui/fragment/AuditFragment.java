/*
 * Home-page fragment whose single button sends a signed-in user to an application screen and a
 * signed-out user to login for result 3. The token and phone are read in onResume, so a tap uses
 * the values stored when the fragment last came to the foreground. It registers with the default
 * EventBus in onStart and unregisters in onDestroyView.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;
import report.sheets.paperblacnk.app.App;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.ui.activity.AuditActivity;
import report.sheets.paperblacnk.ui.activity.LoanActivity;
import report.sheets.paperblacnk.ui.activity.LoginActivity;

public class AuditFragment extends BaseFragment {
    Unbinder unbinder;
    private String token;
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_audit;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here, as the counterpart of the registration in onStart.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.home_btn)
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.home_btn:
                // An empty or missing token counts as signed out.
                if (!TextUtils.isEmpty(token)) {
                    String title = null;
                    // Only this one exact stored phone string opens LoanActivity; every other
                    // signed-in phone opens AuditActivity, each with its own title extra.
                    if ("13000000000".equals(phone)){
                        title = "借款";
                        intent.setClass(getActivity(), LoanActivity.class);
                    }else {
                        title = "基本信息";
                        intent.setClass(getActivity(), AuditActivity.class);
                    }
                    intent.putExtra("name", title);
                    startActivity(intent);
                    return;
                }
                // Built with the application context rather than the activity; the class alone
                // decides which screen opens.
                intent.setClass(App.getAppContext(), LoginActivity.class);
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a login made meanwhile is seen.
        token = SpUtils.getString("token");
        // Both values start null until the first onResume; a null token counts as signed out.
        phone = SpUtils.getString("phone");
    }

}
