/*
 * Tests WebviewActivity's two kinds of input: "url" and "name" extras, or a LoanBean.DataBean
 * under "product" whose name and link are used instead. shown builds the activity and returns the
 * title and the WebView's last loaded URL joined by a space. It also checks that the back button
 * finishes the screen.
 */
package report.sheets.paperblacnk.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.LoanBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    private static String shown(Intent intent) {
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        String page = ((TextView) activity.findViewById(R.id.tv_name)).getText() + " "
                + shadowOf((WebView) activity.findViewById(R.id.wv_agreement)).getLastLoadedUrl();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        return page;
    }

    @Test
    public void loadsUrlOrProductTitledWithName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
        // Works on a copy, so the url and name extras stay off the base intent used in the second
        // case.
        assertEquals("示例信用贷 https://loans.example.com/products/702", shown(new Intent(intent)
                .putExtra("url", "https://loans.example.com/products/702").putExtra("name", "示例信用贷")));
        // The product is parsed from JSON with id, name and link. The screen must take its title
        // from name and its URL from link.
        LoanBean.DataBean product = new Gson().fromJson(
                "{\"id\":\"701\",\"name\":\"示例极速贷\",\"link\":\"https://loans.example.com/products/701\"}", LoanBean.DataBean.class);
        // The base intent carries only the "product" extra here, because url and name were put on
        // the copy.
        assertEquals("示例极速贷 https://loans.example.com/products/701", shown(intent.putExtra("product", product)));
    }
}
