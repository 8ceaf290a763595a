package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.ui.fragment.ApplySuccessFragment;

/**
 * Shown after a loan application is submitted; ApplySuccessFragment shows the success layout and
 * its dialog.
 */
public class ApplySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_success);
        ButterKnife.bind(this);
        tvName.setText("申请成功");
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fl_content, new ApplySuccessFragment()).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
