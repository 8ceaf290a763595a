package report.sheets.paperblacnk.ui.fragment;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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

    /** Taps the audit home's button on a fresh MainActivity in audit mode. */
    private static ShadowActivity tapApply() {
        SpUtils.put("open", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_btn).performClick();
        return shadowOf(main);
    }

    private static void assertOpened(Intent started, Class<?> screen, String name) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
    }

    @Test
    public void buttonRoutesByLoginAndPhone() {
        ShadowActivity.IntentForResult login = tapApply().getNextStartedActivityForResult();
        assertOpened(login.intent, LoginActivity.class, null);
        assertEquals(3, login.requestCode);

        SpUtils.putString("token", "t1");
        SpUtils.putString("phone", "13000000000");
        assertOpened(tapApply().getNextStartedActivity(), LoanActivity.class, "借款");

        SpUtils.putString("phone", "13900000000");
        assertOpened(tapApply().getNextStartedActivity(), AuditActivity.class, "基本信息");
    }
}
