/*
 * Reads the agreement asset as text, swaps every *** for the name ActivityTracker gives, and shows
 * the result as HTML in the WebView under a fixed title.
 */
package report.sheets.paperblacnk.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.util.ActivityTracker;
import report.sheets.paperblacnk.util.AssetReader;

/**
 * 用户协议: the HTML asset UserAgreement.txt, with "***" standing for the app name.
 */
public class UserRegisterActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        tvName.setText("用户协议");
        String content = new AssetReader().readAsset(this, "UserAgreement.txt");
        // String.replace is literal, not a regex, so the asterisks need no escaping and every
        // occurrence changes.
        String agreementText = content.replace("***", ActivityTracker.getAppName());
        // A null base URL makes the page load as about:blank; the text is taken as UTF-8 HTML.
        wvAgreement.loadDataWithBaseURL(null, agreementText, "text/html", "UTF-8", null);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
