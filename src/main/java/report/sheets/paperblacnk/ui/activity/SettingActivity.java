/*
 * Both buttons end in finish through one switch: back breaks straight out, while log-out first
 * empties the saved token and phone, turns off the open flag, then sets RESULT_OK.
 */
package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.util.SpUtils;

/**
 * Settings. 退出登录 clears the saved sign-in and answers RESULT_OK (AuditCenterFragment then closes
 * the main screen); back closes without a result.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.iv_back, R.id.ll_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No setResult here, so the caller sees RESULT_CANCELED.
                break;
            case R.id.ll_logout:
                SpUtils.putString("token", "");
                SpUtils.putString("phone", "");
                SpUtils.put("open", false);
                // Set before finish so the result reaches the caller.
                setResult(RESULT_OK);
                break;
            default:
                // Unknown ids return without closing the screen.
                return;
        }
        finish();
    }
}
