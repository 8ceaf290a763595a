/*
 * Robolectric tests of MainActivity's tab bar. In normal mode there are three tabs and three
 * pages. With the open flag set there are two audit tabs. A second back press exits. launch starts
 * the activity from the app's launcher intent. screen renders the tab titles and page classes as
 * one string, so each state is a single equality check.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Application;
import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import report.sheets.paperblacnk.LenderApiRule;
import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.app.App;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh rule per test with its default data; the home and loan lists fill from it.
     */
    @Rule
    public LenderApiRule api = new LenderApiRule();

    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent is used, so the start also shows that MainActivity is the
        // launcher entry.
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Tab titles, then the pages with the shown one starred. */
    private static String screen(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        ViewGroup tab = activity.findViewById(R.id.tab);
        for (int i = 0; i < tab.getChildCount(); i++) {
            text.append(((TextView) tab.getChildAt(i).findViewById(R.id.tv_tab_title)).getText()).append(' ');
        }
        // Pages appear in the order they were added, and only the current tab's page is shown. For
        // example, after launch the string reads "... HomeFragment* ProductFragment
        // AuditCenterFragment".
        for (Fragment page : activity.getFragmentManager().getFragments()) {
            text.append(page.getClass().getSimpleName()).append(page.getView().isShown() ? "* " : " ");
        }
        // trim drops the space left after the last token.
        return text.toString().trim();
    }

    @Test
    public void startsWithThreeTabsSwitchesAndExitsOnSecondBack() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = launch();
        assertEquals("首页 贷款大全 我的 HomeFragment* ProductFragment AuditCenterFragment", screen(activity));
        ViewGroup tab = activity.findViewById(R.id.tab);
        tab.getChildAt(1).performClick();
        assertEquals("首页 贷款大全 我的 HomeFragment ProductFragment* AuditCenterFragment", screen(activity));
        tab.getChildAt(2).performClick();
        assertEquals("首页 贷款大全 我的 HomeFragment ProductFragment AuditCenterFragment*", screen(activity));

        // The first back press only shows the exit toast; the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The lists still fill after finishing: home gets 4 rows and loans gets 3 from the rule's
        // data. This confirms that both loads reached the server.
        ViewGroup home = activity.findViewById(R.id.rv_toady);
        ViewGroup loans = activity.findViewById(R.id.rv_find);
        LenderApiRule.await(() -> home.getChildCount() == 4 && loans.getChildCount() == 3);
    }

    @Test
    public void openMarketShowsAuditTabs() {
        // Setting the flag before launch selects the two-tab audit layout.
        SpUtils.put("open", true);
        MainActivity activity = launch();
        assertEquals("首页 我的 AuditFragment* AuditCenterFragment", screen(activity));
        ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(1).performClick();
        assertEquals("首页 我的 AuditFragment AuditCenterFragment*", screen(activity));
    }
}
