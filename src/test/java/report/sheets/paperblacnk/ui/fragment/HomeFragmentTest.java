/*
 * End-to-end test of the home tab against a LenderApiRule. It first signs in through LoginActivity
 * with the issued SMS code. MainActivity's home list must then show four products, a
 * pull-to-refresh must complete, and three entry points must each open WebviewActivity and record
 * an application on the server. The three are a tapped row, the home button and the image button.
 * applied reads the server's recorded product ids in arrival order, and opened asserts that the
 * next started screen is WebviewActivity.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

import report.sheets.paperblacnk.LenderApiRule;
import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.LoanBean;
import report.sheets.paperblacnk.ui.activity.LoginActivity;
import report.sheets.paperblacnk.ui.activity.MainActivity;
import report.sheets.paperblacnk.ui.activity.WebviewActivity;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LenderApiRule api = new LenderApiRule();

    private String applied() {
        // Comma-joined in arrival order, e.g. "702,701" after two applications.
        return api.server.applications().stream().map(a -> a.get("product_id")).collect(Collectors.joining(","));
    }

    private static Intent opened(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listsRefreshesAndOpensProducts() {
        // Signing in first stores a token, which the recorded application must later carry.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_inputnumber)).setText("13800000001");
        login.findViewById(R.id.btn_getverify).performClick();
        LenderApiRule.await(() -> api.server.lastCode("13800000001") != null);
        ((EditText) login.findViewById(R.id.et_password)).setText(api.server.lastCode("13800000001"));
        login.findViewById(R.id.btn_login).performClick();
        LenderApiRule.await(login::isFinishing);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup list = activity.findViewById(R.id.rv_toady);
        // The list loads asynchronously, so the checks wait for all four rows.
        LenderApiRule.await(() -> list.getChildCount() == 4);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_amount)).getText()).append(' ');
        }
        // Each row is its name directly followed by its amount, then one space.
        assertEquals("示例极速贷5万 示例信用贷3万 示例小额贷5000 示例分期贷2万 ", rows.toString());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_refresh);
        // DOWN is action 0 at y 0, and MOVE and UP are at y 200. This gives a 200-pixel downward
        // drag at x 100 from the top, which starts a refresh.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, action == 0 ? 0 : 200, 0));
        }
        // Refreshing is on right after the drag and turns off once the reload finishes.
        assertTrue(refresh.isRefreshing());
        LenderApiRule.await(() -> !refresh.isRefreshing());

        // Tapping row 1 passes url and name extras and also stores the url under "url".
        list.getChildAt(1).performClick();
        Intent page = opened(activity);
        assertEquals("https://loans.example.com/products/702", page.getStringExtra("url"));
        assertEquals("示例信用贷", page.getStringExtra("name"));
        assertEquals("https://loans.example.com/products/702", SpUtils.getString("url"));
        // The application is sent in the background, so the test waits for it on the server.
        LenderApiRule.await(() -> applied().equals("702"));
        assertEquals(SpUtils.getString("token"), api.server.applications().get(0).get("token"));

        activity.findViewById(R.id.home_btn).performClick();
        assertEquals("701", ((LoanBean.DataBean) opened(activity).getSerializableExtra("product")).getId());
        // Each tap appends one application, so product 702 is recorded twice by the end.
        LenderApiRule.await(() -> applied().equals("702,701"));
        activity.findViewById(R.id.iv_home_btn).performClick();
        assertEquals("702", ((LoanBean.DataBean) opened(activity).getSerializableExtra("product")).getId());
        LenderApiRule.await(() -> applied().equals("702,701,702"));
    }
}
