/*
 * Shows the privacy agreement. The Private.txt asset is read as UTF-8 text, every "***" is
 * replaced with the app name, and the result is loaded into a WebView as HTML. setupWebView
 * configures the WebView before loadAgreement fills it, and the back button finishes the activity.
 */
package report.sheets.paperblacnk.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.util.ActivityTracker;

public class PrivacyActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_user_register layout is inflated here, so it must provide iv_back, tv_name
        // and wv_agreement for the binding.
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        setupWebView();
        loadAgreement();
    }

    /**
     * Reads the stream line by line and appends a newline after each line, so non-empty input
     * always ends with one. An IOException is logged and the text read so far is returned.
     */
    private String readStream(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        StringBuffer sb = new StringBuffer("");
        String line;
        // Closing the reader closes the asset stream under it.
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    // The asset uses "***" as a placeholder for the app name.
    private void loadAgreement() {
        try {
            // A missing asset throws IOException, which is only logged, leaving the WebView empty.
            String content = readStream(getAssets().open("Private.txt"));
            // String.replace swaps every literal occurrence without regex, so the stars need no
            // escaping.
            String agreementText = content.replace("***", ActivityTracker.getAppName());
            // The text is loaded as HTML, so the newlines added by readStream do not show as line
            // breaks. With a null base URL, relative links do not resolve against any site.
            wvAgreement.loadDataWithBaseURL(null, agreementText, "text/html", "UTF-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupWebView() {
        getIntent().getStringExtra("name");
        // The title is fixed here regardless of any intent extra.
        tvName.setText("隐私协议");
        WebSettings webSettings = wvAgreement.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvAgreement.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
