/*
 * Exercises the loan calculator screen. start opens it with 10000 typed and picks a term in the
 * bottom sheet by row index, after which the screen shows the monthly repayment. The tests also
 * check that the rate dialog closes and that submit opens the success screen with id "2". They
 * check that clearing the amount hides the result and makes submit ask for it. Finally, the
 * schedule dialog must list one dated row per month whose first payment equals the screen's.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.bean.CompletedBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {
    private LoanActivity loan;

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view and returns the latest dialog, which must be showing.
     */
    private Dialog tap(int id) {
        loan.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void pickTerm(int term) {
        // Idles first so work posted by earlier changes, such as the typed amount, has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows follow term order, index 0 being 3个月 and index 3 being 12个月; tapping one must close
        // the sheet.
        Dialog sheet = tap(R.id.ll_loantime);
        ((ViewGroup) sheet.findViewById(R.id.tvRecycler)).getChildAt(term).performClick();
        assertFalse(sheet.isShowing());
    }

    /** Starts the plan with 10000 typed and the term picked in the bottom sheet. */
    private View start(int term) {
        loan = Robolectric.buildActivity(LoanActivity.class, new Intent().putExtra("name", "借款")).setup().get();
        ((EditText) loan.findViewById(R.id.et_money)).setText("10000");
        pickTerm(term);
        return loan.getWindow().getDecorView();
    }

    @Test
    public void amountTermRateAndSubmit() {
        View screen = start(0);
        assertEquals("借款", text(screen, R.id.tv_name));
        assertEquals("3个月", text(screen, R.id.tv_loan_time));
        assertEquals(View.VISIBLE, loan.findViewById(R.id.ll_layout).getVisibility());
        // 3417.01 × 3 = 10251.03 in all for 10000 over three months.
        assertEquals("3417.01", text(screen, R.id.tv_refund));
        pickTerm(3);
        assertEquals("12个月", text(screen, R.id.tv_loan_time));
        // 902.58 × 12 = 10830.96 in all over twelve months.
        assertEquals("902.58", text(screen, R.id.tv_refund));

        Dialog rate = tap(R.id.iv_rate_details);
        rate.findViewById(R.id.iv_close).performClick();
        assertFalse(rate.isShowing());

        loan.findViewById(R.id.tv_submit).performClick();
        Intent applied = shadowOf(loan).getNextStartedActivity();
        assertEquals(ApplySuccessActivity.class.getName(), applied.getComponent().getClassName());
        assertEquals("2", applied.getStringExtra("id"));

        ((EditText) loan.findViewById(R.id.et_money)).setText("");
        // Clearing the amount hides the result block at once, as INVISIBLE rather than GONE, so
        // its space stays.
        assertEquals(View.INVISIBLE, loan.findViewById(R.id.ll_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        loan.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduleHasOneRowPerMonthDatedIntoNextYear() {
        start(3);
        Dialog schedule = tap(R.id.ll_refund_details);
        // Total interest on 10000 over 12 months.
        assertEquals("830.93", text(schedule.getWindow().getDecorView(), R.id.tv_interest));
        ViewGroup rows = schedule.findViewById(R.id.rv_completed);
        // One row per month of the term.
        assertEquals(12, rows.getChildCount());
        // the screen's monthly repayment is the schedule's, at the same rate
        assertEquals(text(loan.getWindow().getDecorView(), R.id.tv_refund), text(rows.getChildAt(0), R.id.tv_completed_payment));
        for (int n = 1; n <= 12; n++) {
            // Row n is today plus n months by LocalDate.plusMonths, which moves a day past the
            // month's end to that month's last day.
            assertEquals(LocalDate.now().plusMonths(n).toString(), text(rows.getChildAt(n - 1), R.id.tv_completed_date));
        }
        // the schedule's rule on a fixed day: month 14 of 2024 is February 2025, day 31 its last day
        assertEquals("2025-02-28", new CompletedBean("2期", "", "", "", 2024, 14, 31).getDate());
    }
}
