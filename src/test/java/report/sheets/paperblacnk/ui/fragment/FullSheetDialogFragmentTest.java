/*
 * Tests that FullSheetDialogFragment reports a tapped row to its target fragment through the
 * EventCallback method picked by its "type" argument, and then closes itself. Picker is the target
 * and records each call as "type:text:position". The test runs types 1 to 15 in turn on one
 * activity, each with a title and three rows. In each round it taps row type % 3 and expects a
 * one-based position.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.callback.EventCallback;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FullSheetDialogFragmentTest {

    /**
     * Each callback passes its own index to got, so one string shows which of the fifteen fired
     * and with what.
     */
    public static class Picker extends Fragment implements EventCallback {
        /**
         * Holds only the most recent call; it is null before any.
         */
        String got;

        void got(int type, String text, int position) {
            got = type + ":" + text + ":" + position;
        }

        public void onFirstSelected(String s, int p) { got(1, s, p); }
        public void onSecondSelected(String s, int p) { got(2, s, p); }
        public void onThirdSelected(String s, int p) { got(3, s, p); }
        public void onFourthSelected(String s, int p) { got(4, s, p); }
        public void onFifthSelected(String s, int p) { got(5, s, p); }
        public void onSixthSelected(String s, int p) { got(6, s, p); }
        public void onSeventhSelected(String s, int p) { got(7, s, p); }
        public void onEighthSelected(String s, int p) { got(8, s, p); }
        public void onNinthSelected(String s, int p) { got(9, s, p); }
        public void onTenthSelected(String s, int p) { got(10, s, p); }
        public void onEleventhSelected(String s, int p) { got(11, s, p); }
        public void onTwelfthSelected(String s, int p) { got(12, s, p); }
        public void onThirteenthSelected(String s, int p) { got(13, s, p); }
        public void onFourteenthSelected(String s, int p) { got(14, s, p); }
        public void onFifteenthSelected(String s, int p) { got(15, s, p); }
    }

    @Test
    public void tappedRowReportsTypeTextAndPositionThenCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FragmentManager manager = activity.getFragmentManager();
        Picker picker = new Picker();
        // Added without a container, only as the sheets' target.
        manager.beginTransaction().add(picker, "picker").commitNow();
        for (int type = 1; type <= 15; type++) {
            Bundle args = new Bundle();
            args.putString("title", "期限" + type);
            args.putStringArrayList("list", new ArrayList<>(Arrays.asList("3个月", "6个月", "12个月")));
            args.putInt("type", type);
            FullSheetDialogFragment sheet = new FullSheetDialogFragment();
            sheet.setArguments(args);
            sheet.setTargetFragment(picker, 0);
            // Every round reuses the tag "sheet". The check at the end of the round proves that
            // the previous sheet was removed first.
            manager.beginTransaction().add(sheet, "sheet").commitNow();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("期限" + type, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            RecyclerView list = dialog.findViewById(R.id.tvRecycler);
            assertEquals(3, list.getChildCount());
            // The taps spread over all rows: type 1 taps row 1, type 2 row 2, type 3 row 0.
            int row = type % 3;
            TextView tapped = (TextView) list.getChildAt(row);
            assertEquals(args.getStringArrayList("list").get(row), tapped.getText().toString());
            tapped.performClick();
            // Runs work posted by the tap, such as the dismissal, before the checks.
            ShadowLooper.idleMainLooper();
            // For example, type 4 taps row 1 ("6个月") and expects "4:6个月:2", because the reported
            // position is the row plus one.
            assertEquals(type + ":" + tapped.getText() + ":" + (row + 1), picker.got);
            assertFalse(dialog.isShowing());
            assertNull(manager.findFragmentByTag("sheet"));
        }
    }
}
