/*
 * Tests the account page of MainActivity in open mode, both signed out and signed in.
 * openAccountTab sets the flag, builds the activity, selects the last tab and stores controller,
 * main and shadow in fields. click and assertOpened read those fields, so openAccountTab must run
 * first in each test. Signed out, the rows start LoginActivity for result with request code 2, and
 * the result then opens the tapped row. Signed in, the masked phone shows and the rows open their
 * screens directly. Settings always uses request code 1001, and only an OK result from it finishes
 * main.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.ui.activity.HistoryActivity;
import report.sheets.paperblacnk.ui.activity.LoaddingActivity;
import report.sheets.paperblacnk.ui.activity.LoginActivity;
import report.sheets.paperblacnk.ui.activity.MainActivity;
import report.sheets.paperblacnk.ui.activity.SettingActivity;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuditCenterFragmentTest {
    /**
     * Set by openAccountTab and read by the helpers below.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ShadowActivity shadow;

    /** MainActivity in audit mode (no network), switched to its last tab. */
    private TextView openAccountTab() {
        SpUtils.put("open", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadow = shadowOf(main);
        ViewGroup tabs = main.findViewById(R.id.tab);
        // In open mode the bar has two tabs, so the last child is the account page.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        TextView info = main.findViewById(R.id.tv_info);
        assertTrue(info.isShown());
        return info;
    }

    /**
     * Checks a start-for-result target and its request code. The returned record lets the test
     * feed a result back.
     */
    private IntentForResult click(int id, Class<?> screen, int requestCode) {
        main.findViewById(id).performClick();
        IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * For plain starts only; a missing "name" extra compares equal to null.
     */
    private void assertOpened(Class<?> screen, String name) {
        Intent started = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
    }

    @Test
    public void signedOutRowsLeadToLogin() {
        TextView info = openAccountTab();
        assertEquals("登录/注册", info.getText().toString());
        info.performClick();
        // Tapping the info line while signed out starts LoginActivity without a request code or
        // name.
        assertOpened(LoginActivity.class, null);
        click(R.id.ll_order, LoginActivity.class, 2);
        IntentForResult login = click(R.id.ll_apply, LoginActivity.class, 2);
        // signed in on the login screen: back here, the phone shows and the tapped row opens
        SpUtils.putString("token", "t1");
        SpUtils.putString("phone", "13812345678");
        // The pause/resume pair mimics coming back from the login screen. The phone is then masked
        // to its first 3 and last 4 digits: 13812345678 becomes 138****5678.
        controller.pause().resume();
        assertEquals("138****5678", info.getText().toString());
        // An OK result for request 2 opens the row tapped last (apply), with its title.
        shadow.receiveResult(login.intent, Activity.RESULT_OK, null);
        assertOpened(HistoryActivity.class, "我的申请");
        IntentForResult settings = click(R.id.ll_seeting, SettingActivity.class, 1001);
        // A cancelled result from settings leaves main open.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void signedInShowsMaskedPhoneAndOpensRows() {
        SpUtils.putString("token", "t1");
        SpUtils.putString("phone", "13812345678");
        TextView info = openAccountTab();
        assertEquals("138****5678", info.getText().toString());
        info.performClick();
        // Tapping the info line while signed in starts nothing.
        assertNull(shadow.getNextStartedActivity());
        main.findViewById(R.id.ll_order).performClick();
        assertOpened(LoaddingActivity.class, "我的订单");
        main.findViewById(R.id.ll_apply).performClick();
        assertOpened(HistoryActivity.class, "我的申请");
        IntentForResult settings = click(R.id.ll_seeting, SettingActivity.class, 1001);
        // An OK result from settings finishes main.
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }
}
