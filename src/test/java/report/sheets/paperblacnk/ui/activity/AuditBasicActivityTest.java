/*
 * Walks the basic-info form through every required field. Each submit with something missing must
 * show the toast for the first missing field and keep the screen open, which pins the order: city,
 * six pickers, then amount. pick taps a row, gathers every ListView in the picker dialog, selects
 * fixed positions and confirms, returning the text the row then shows.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import report.sheets.paperblacnk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuditBasicActivityTest {
    private Activity basic;

    private void submitExpecting(String toast) {
        // Runs pending main-thread work first so that earlier changes count.
        shadowOf(Looper.getMainLooper()).idle();
        basic.findViewById(R.id.tv_submit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(basic.isFinishing());
    }

    /**
     * Searches depth first in child order and stops at each ListView, so pick sees the lists in
     * layout order.
     */
    private static void lists(View view, List<ListView> found) {
        if (view instanceof ListView) {
            found.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the row, chooses positions 1, 1, 2 in the picker's lists and confirms. */
    private String pick(int row, int text) {
        basic.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> found = new ArrayList<>();
        lists(picker.getWindow().getDecorView(), found);
        for (int i = 0; i < found.size(); i++) {
            // The first two lists get position 1 and later ones position 2. The address picker's
            // three lists give 广东省-深圳市-罗湖区, and a single-list picker takes position 1.
            found.get(i).performItemClick(null, i < 2 ? 1 : 2, 0);
        }
        // button1 is the dialog's positive button, and confirming must close the picker.
        picker.findViewById(android.R.id.button1).performClick();
        assertFalse(picker.isShowing());
        return ((TextView) basic.findViewById(text)).getText().toString();
    }

    @Test
    public void pickersFillRowsAndSubmitChecksThemInOrder() {
        basic = Robolectric.buildActivity(AuditBasicActivity.class, new Intent().putExtra("name", "基本信息")).setup().get();
        assertEquals("基本信息", ((TextView) basic.findViewById(R.id.tv_name)).getText().toString());
        // An empty form asks for the city first.
        submitExpecting("请选择所在城市");
        assertEquals("广东省-深圳市-罗湖区", pick(R.id.ll_address, R.id.tv_address));

        int[][] rows = {{R.id.ll_livetime, R.id.tv_livetime}, {R.id.ll_profession, R.id.tv_profession},
                {R.id.ll_monthMoney, R.id.tv_monthMoney}, {R.id.ll_incom, R.id.tv_income},
                {R.id.ll_security, R.id.tv_security}, {R.id.ll_reserved, R.id.tv_reserved}};
        String[] toasts = {"请选择居住时间", "请选择职位工作", "请选择工资金额", "请选择发放形式", "请选择社保", "请选择公积金"};
        String[] chosen = {"超半年", "公务员", "2千-5千", "个人转账", "最近连续缴纳小于6个月", "3个月以下"};
        // Before each picker is set, submit must ask for exactly that one, which fixes the order
        // of the checks.
        for (int i = 0; i < rows.length; i++) {
            submitExpecting(toasts[i]);
            assertEquals(chosen[i], pick(rows[i][0], rows[i][1]));
        }
        // With all pickers set, only the typed amount is missing.
        submitExpecting("请输入金额");

        ((EditText) basic.findViewById(R.id.et_money)).setText("5000");
        shadowOf(Looper.getMainLooper()).idle();
        basic.findViewById(R.id.tv_submit).performClick();
        // A full form answers RESULT_OK with basic true, the reply the audit hub counts as done.
        assertEquals(Activity.RESULT_OK, shadowOf(basic).getResultCode());
        assertTrue(shadowOf(basic).getResultIntent().getBooleanExtra("basic", false));
        assertTrue(basic.isFinishing());
    }
}
