/*
 * Tests SettingActivity's logout and back actions, and the back button and empty-list placeholder
 * of three list screens. start builds each screen with a "name" extra and checks that the title
 * view shows it, so every screen opened here also has its title checked.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static Activity start(Class<? extends Activity> screen, String name) {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("name", name)).setup().get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        return activity;
    }

    @Test
    public void logoutClearsSignInAndAnswersOk() {
        // Seeds a signed-in state. Logout must empty the token and phone, set open to false, and
        // return RESULT_OK to the caller.
        SpUtils.putString("token", "t1");
        SpUtils.putString("phone", "13812345678");
        SpUtils.put("open", true);
        Activity settings = start(SettingActivity.class, "设置");
        settings.findViewById(R.id.ll_logout).performClick();
        assertEquals("", SpUtils.getString("token"));
        assertEquals("", SpUtils.getString("phone"));
        assertFalse(SpUtils.getBoolean("open"));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backClosesWithoutResult() {
        // Back returns RESULT_CANCELED and leaves the stored token as it was.
        SpUtils.putString("token", "t1");
        Activity settings = start(SettingActivity.class, "设置");
        settings.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
        assertEquals("t1", SpUtils.getString("token"));

        // Each row pairs a screen class with the title passed in its "name" extra.
        Object[][] lists = {{LoaddingActivity.class, "我的订单"}, {HistoryActivity.class, "我的申请"}, {AboutUsActivity.class, "我的订单"}};
        for (Object[] list : lists) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) list[0], (String) list[1]);
            ArrayList<View> empty = new ArrayList<>();
            // Searches the whole window for the empty-state text. get(0) throws if nothing
            // matches, so the placeholder must exist as well as be visible.
            screen.getWindow().getDecorView().findViewsWithText(empty, "暂无记录", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(empty.get(0).isShown());
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
