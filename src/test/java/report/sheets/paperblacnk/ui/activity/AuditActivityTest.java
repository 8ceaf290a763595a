/*
 * Tests the audit hub and its steps. The hub starts with all three steps marked 未完成. The test taps
 * each row to check the screen and name it starts, stops the hub, runs the bank and phone steps
 * from those intents, and delivers the basic step's result directly. Once restarted, the hub must
 * show 已完成 for all three. A second test checks that BankActivity shows its name and that its
 * button finishes it.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuditActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a hub row, asserts which screen it started and with what name extra, and returns that
     * intent so the step can be launched from it. getNextStartedActivity removes the entry it
     * returns, so each call sees the next start.
     */
    private static Intent open(Activity hub, int row, Class<?> screen, String name) {
        hub.findViewById(row).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("name"));
        return started;
    }

    /** Taps submit; each field in turn gets a value after the toast asking for it. */
    private static void submitFilling(Activity step, String[] toasts, int[] fields) {
        // Each pass taps submit with the next field still empty, expects that field's toast, and
        // fills it with the same number. The tap after the loop, with all fields filled, must
        // finish the step.
        for (int i = 0; i < fields.length; i++) {
            step.findViewById(R.id.tv_btn).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(step.isFinishing());
            ((EditText) step.findViewById(fields[i])).setText("13800000000");
            // Runs the main-thread work the text change posted before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        step.findViewById(R.id.tv_btn).performClick();
        assertTrue(step.isFinishing());
    }

    @Test
    public void stepsShowDoneWhenSavedOrAnswered() {
        ActivityController<AuditActivity> controller =
                Robolectric.buildActivity(AuditActivity.class, new Intent().putExtra("name", "基本信息")).setup();
        AuditActivity hub = controller.get();
        ShadowActivity shadow = shadowOf(hub);
        assertEquals("基本信息", text(hub, R.id.tv_name));
        for (int id : new int[] {R.id.tv_basic, R.id.tv_bank, R.id.tv_phone}) {
            assertEquals("未完成", text(hub, id));
        }

        open(hub, R.id.ll_basic, AuditBasicActivity.class, "基本信息");
        // Basic is started for a result, so its answer is fed back below instead of running that
        // step.
        IntentForResult basic = shadow.getNextStartedActivityForResult();
        Intent bank = open(hub, R.id.ll_bank, AuditBankActivity.class, "银行卡认证");
        Intent phone = open(hub, R.id.ll_phone, AuditPhoneActivity.class, "手机号认证");
        // The hub is stopped while the steps run, so the later start and resume show whether it
        // picks up their outcome.
        controller.pause().stop();

        Activity bankStep = Robolectric.buildActivity(AuditBankActivity.class, bank).setup().get();
        assertEquals("银行卡认证", text(bankStep, R.id.tv_name));
        submitFilling(bankStep, new String[] {"请输入银行卡号", "请输入预留手机号"}, new int[] {R.id.et_bank_num, R.id.et_bank_phone});
        assertEquals("1003", SpUtils.getString("bank"));

        Activity phoneStep = Robolectric.buildActivity(AuditPhoneActivity.class, phone).setup().get();
        assertEquals("手机号认证", text(phoneStep, R.id.tv_name));
        submitFilling(phoneStep, new String[] {"请填写手机号"}, new int[] {R.id.et_bank_phone});
        // The phone step's value is saved under the number typed, not under a fixed key.
        assertEquals("1004", SpUtils.getString("13800000000"));

        // Delivers the basic step's answer without running it: RESULT_OK with basic true, as
        // AuditBasicActivityTest shows that step returning.
        shadow.receiveResult(basic.intent, Activity.RESULT_OK, new Intent().putExtra("basic", true));
        controller.start().resume();
        for (int id : new int[] {R.id.tv_basic, R.id.tv_bank, R.id.tv_phone}) {
            assertEquals("已完成", text(hub, id));
        }
    }

    @Test
    public void bankScreenShowsNameAndCloses() {
        Activity bank = Robolectric.buildActivity(BankActivity.class, new Intent().putExtra("name", "我的银行卡")).setup().get();
        assertEquals("我的银行卡", text(bank, R.id.tv_name));
        bank.findViewById(R.id.tv_btn).performClick();
        assertTrue(bank.isFinishing());
    }
}
