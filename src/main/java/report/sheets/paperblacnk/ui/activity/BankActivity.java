/*
 * Shows the name passed in the launching Intent; the back icon and the button both just close the
 * screen.
 */
package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;

public class BankActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");

        tvName.setText(name);
    }

    /**
     * The method takes no View because it does not tell the two ids apart.
     */
    @OnClick({R.id.iv_back, R.id.tv_btn})
    public void onViewClicked() {
        finish();
    }
}
