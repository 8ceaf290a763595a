/*
 * Shows a phone form for the name passed in the launching Intent. The button requires a non-blank
 * phone after trimming, then stores "1004" under a fixed key and closes. The back icon closes
 * without storing anything.
 */
package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.util.SpUtils;

public class AuditPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_phone);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");

        tvName.setText(name);
    }


    @OnClick({R.id.iv_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Breaks to the shared finish at the end, so back closes the screen just as a
                // successful submit does.
                break;
            case R.id.tv_btn:

                if (TextUtils.isEmpty(etBankPhone.getText().toString().trim())) {
                    showToast("请填写手机号");
                    return;
                }

                // Stores a fixed value under a fixed key; the typed phone number itself is not
                // saved.
                SpUtils.putString("13800000000", "1004");
                break;
            default:
                // Any other id returns without finishing.
                return;
        }

        finish();
    }
}
