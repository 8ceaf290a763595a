/*
 * Checks both agreement screens: each must show its title, put its asset text into the WebView
 * with the placeholder filled in, and finish on back. showsAsset reads the asset as UTF-8 and
 * compares it with the last loadDataWithBaseURL call the WebView recorded.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

import report.sheets.paperblacnk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private static void showsAsset(Class<? extends Activity> type, String title, String asset) throws Exception {
        Activity activity = Robolectric.setupActivity(type);
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_name)).getText());
        ShadowWebView.LoadDataWithBaseURL data =
                shadowOf((WebView) activity.findViewById(R.id.wv_agreement)).getLastLoadDataWithBaseURL();
        String html;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // Using \A as the delimiter makes Scanner return the whole stream as one token.
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // Every *** is expected as 示例应用, and newlines are dropped on both sides, so line breaks
        // alone may differ.
        assertEquals(html.replace("***", "示例应用").replace("\n", ""), data.data.replace("\n", ""));
        activity.findViewById(R.id.iv_back).performClick();
        // Tapping back must finish the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showAgreementsWithAppName() throws Exception {
        showsAsset(PrivacyActivity.class, "隐私协议", "Private.txt");
        showsAsset(UserRegisterActivity.class, "用户协议", "UserAgreement.txt");
    }
}
