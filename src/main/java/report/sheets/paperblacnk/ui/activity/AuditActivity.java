/*
 * Tracks three audit steps two ways: the basic step's completion lives only in the isBasic field,
 * set from that step's result, while bank and phone completion are read from SpUtils. onResume
 * redraws all three rows after any step returns.
 */
package report.sheets.paperblacnk.ui.activity;

import android.content.Intent;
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
 * Audit hub: a row per step (basic info, bank card, phone) showing whether it is done. The basic
 * step answers with its result; the bank and phone steps save a flag, read whenever the hub comes
 * back to the front.
 */
public class AuditActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to pick out the basic step's answer.
     */
    private static final int REQUEST_BASIC = 1;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_basic)
    TextView tvBasic;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Held in memory only; it starts false for each new instance of this screen.
     */
    private boolean isBasic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        ButterKnife.bind(this);
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a basic step that just returned already shows
        // as done here.
        tvBasic.setText(isBasic ? "已完成" : "未完成");
        // The flags AuditBankActivity and AuditPhoneActivity save on confirm.
        tvBank.setText("1003".equals(SpUtils.getString("bank")) ? "已完成" : "未完成");
        // Each label shows done only when the stored text equals the expected value exactly; any
        // other stored text shows as not done.
        tvPhone.setText("1004".equals(SpUtils.getString("13800000000")) ? "已完成" : "未完成");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold; a cancel, a missing intent or a false basic extra leaves
        // isBasic as it was, so an earlier completion is kept.
        if (requestCode == REQUEST_BASIC && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("basic", false)) {
            isBasic = true;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_basic, R.id.ll_bank, R.id.ll_phone})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_basic:
                intent.setClass(this, AuditBasicActivity.class);
                intent.putExtra("name", "基本信息");
                // Returns at once because this step needs startActivityForResult; bank and phone
                // fall through to the plain startActivity below.
                startActivityForResult(intent, REQUEST_BASIC);
                return;
            case R.id.ll_bank:
                intent.setClass(this, AuditBankActivity.class);
                intent.putExtra("name", "银行卡认证");
                break;
            case R.id.ll_phone:
                intent.setClass(this, AuditPhoneActivity.class);
                intent.putExtra("name", "手机号认证");
                break;
            default:
                // An unlisted id starts nothing.
                return;
        }
        startActivity(intent);
    }
}
