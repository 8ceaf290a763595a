/*
 * Tests the loans tab of MainActivity. With lender-data, three loans are listed and tapping one
 * opens WebviewActivity with its url and name. With test-data, the list shows its empty
 * placeholder. After the server is stopped, a pull-to-refresh then shows the failure text and a
 * single toast. The rule picks the data file by the method-name prefix "empty". texts flattens a
 * view tree into the texts of its TextViews, depth-first, each followed by a space.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import report.sheets.paperblacnk.LenderApiRule;
import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.ui.activity.MainActivity;
import report.sheets.paperblacnk.ui.activity.WebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {
    private LenderApiRule api;

    /**
     * Methods whose names start with "empty" get test-data.json and all others get
     * lender-data.json, so renaming a test changes its data.
     */
    @Rule
    public TestRule server = (base, test) -> (api = new LenderApiRule(test.getMethodName().startsWith("empty")
            ? "lenderapi/test-data.json" : "lenderapi/lender-data.json")).apply(base, test);

    /**
     * A TextView ends the recursion. Any other view that is not a ViewGroup contributes nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * In normal mode, tab child 1 is the loans page.
     */
    private static ViewGroup loanTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(1).performClick();
        return activity.findViewById(R.id.rv_find);
    }

    @Test
    public void listsLoansAndOpensTappedOne() {
        ViewGroup list = loanTab();
        LenderApiRule.await(() -> list.getChildCount() == 3);
        assertEquals("示例大额贷 20万 示例周转贷 8万 示例消费贷 1万 ", texts(list));
        list.getChildAt(0).performClick();
        // The list's context is the hosting MainActivity, so its shadow shows the started intent.
        Intent page = shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://loans.example.com/products/1101", page.getStringExtra("url"));
        assertEquals("示例大额贷", page.getStringExtra("name"));
    }

    @Test
    public void emptyThenUnreachableOnPull() {
        ViewGroup list = loanTab();
        // The test-data set leaves this list empty, so the only text is the placeholder.
        LenderApiRule.await(() -> texts(list).equals("暂无数据 "));
        LenderApiRule.awaitAnswers();
        // The server stops only after awaitAnswers returns, so the failure seen later belongs to
        // the pull and not to the first load.
        api.server.stop();
        ViewGroup refresh = (ViewGroup) list.getParent();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The same 200-pixel downward drag as in the home test, sent to the refresh layout
            // that holds the list.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, action == 0 ? 0 : 200, 0));
        }
        LenderApiRule.await(() -> texts(list).equals("加载失败，请下拉刷新 "));
        // Only one toast appears in the whole test: the one for the failed pull.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
