/*
 * Opens the success screen with the id "2" that LoanActivityTest sees the loan screen send. Checks
 * the title, that relieved_purpose is shown, and that the dialog opened on start closes from
 * dialog_know.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import report.sheets.paperblacnk.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplySuccessActivityTest {

    @Test
    public void showsSuccessLayoutAndDialog() {
        Activity success = Robolectric.buildActivity(ApplySuccessActivity.class, new Intent().putExtra("id", "2")).setup().get();
        assertEquals("申请成功", ((TextView) success.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(success.findViewById(R.id.relieved_purpose).isShown());
        // The latest dialog is the one the screen opened itself during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_know).performClick();
        assertFalse(dialog.isShowing());
    }
}
