package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.bean.LoanBean;

/**
 * Product page: the link from "url" titled with "name" (list taps), or the link and name of the
 * "product" extra (HomeFragment's header buttons), in a WebView.
 */
public class WebviewActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        LoanBean.DataBean product = (LoanBean.DataBean) getIntent().getSerializableExtra("product");
        if (product != null) {
            url = product.getLink();
            name = product.getName();
        }
        tvName.setText(name);

        wvAgreement.getSettings().setJavaScriptEnabled(true);
        wvAgreement.getSettings().setDomStorageEnabled(true);
        // Links and redirects of the page stay in this WebView.
        wvAgreement.setWebViewClient(new WebViewClient());
        wvAgreement.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
