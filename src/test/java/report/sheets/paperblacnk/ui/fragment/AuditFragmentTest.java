/*
 * Tests how the open-mode home button routes. Signed out, it starts LoginActivity for result with
 * request code 3. Signed in, the stored phone decides between LoanActivity and AuditActivity.
 * tapOnReturn mimics coming back to the same home, runs pending main-thread work, taps the button
 * and returns the intent it started.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.ui.activity.AuditActivity;
import report.sheets.paperblacnk.ui.activity.LoanActivity;
import report.sheets.paperblacnk.ui.activity.LoginActivity;
import report.sheets.paperblacnk.ui.activity.MainActivity;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuditFragmentTest {

    /** Comes back to the audit home (e.g. from login) and taps its button. */
    private static Intent tapOnReturn(ActivityController<MainActivity> main) {
        // Pausing and resuming stands in for returning from another screen, so sign-in data
        // written meanwhile is in place.
        main.pause().resume();
        // Runs work posted during resume before the tap.
        ShadowLooper.idleMainLooper();
        main.get().findViewById(R.id.home_btn).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static void assertOpened(Intent started, Class<?> screen, String name) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
    }

    @Test
    public void buttonRoutesByLoginAndPhone() {
        SpUtils.put("open", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.home_btn).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main.get()).getNextStartedActivityForResult();
        assertOpened(login.intent, LoginActivity.class, null);
        assertEquals(3, login.requestCode);

        // signed in on the login screen, then back on the same home
        SpUtils.putString("token", "t1");
        SpUtils.putString("phone", "13000000000");
        // With phone 13000000000, the button opens LoanActivity titled "借款".
        assertOpened(tapOnReturn(main), LoanActivity.class, "借款");

        // On the same home, a different phone opens AuditActivity. The route is therefore chosen
        // on each tap from the phone stored at that moment.
        SpUtils.putString("phone", "13900000000");
        assertOpened(tapOnReturn(main), AuditActivity.class, "基本信息");
    }
}
