package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;

/**
 * 我的申请, titled from "name". The code has no records for it, so it shows the empty-list text.
 */
public class HistoryActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
