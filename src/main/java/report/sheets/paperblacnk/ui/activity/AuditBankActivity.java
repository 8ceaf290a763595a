/*
 * Shows a bank-card form for the name passed in the launching Intent, with the bank name read from
 * SpUtils under "bank_name". The back icon closes the screen. The button checks the card number
 * first and then the phone. When both are non-blank after trimming, it stores "1003" under the key
 * "bank" and closes. Otherwise it shows a prompt and stays open.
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

public class AuditBankActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;


    /**
     * Read once in onCreate, so a change to the stored value while this screen is open is not
     * shown.
     */
    private String bankName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_bank);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");

        tvName.setText(name);
        bankName = SpUtils.getString("bank_name");
        tvBankName.setText(bankName);
    }


    @OnClick({R.id.iv_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn:
                // Both inputs are trimmed, so text made only of spaces counts as empty. If both
                // fields are empty, only the card-number prompt appears, because that check
                // returns first.
                String cardNum = etBankNum.getText().toString().trim();
                String bankPhone = etBankPhone.getText().toString().trim();

                if (TextUtils.isEmpty(cardNum)) {
                    showToast("请输入银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(bankPhone)) {
                    showToast("请输入预留手机号");
                    return;
                }

                SpUtils.putString("bank", "1003");
                finish();

                break;
        }
    }
}
