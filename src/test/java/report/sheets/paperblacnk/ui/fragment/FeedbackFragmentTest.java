/*
 * Checks that three feedback form fragments bind four EditTexts to their layout ids, take the
 * apply click without effect, and clear their bindings once removed. check adds each fragment to a
 * plain activity's content area and compares every bound field with the view found by its id. It
 * then removes the fragment and expects all four fields to be null and the apply listener to be
 * gone.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    /**
     * One plain Activity hosts all three fragments in turn, each added and then removed.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void formsBindFourFieldsAndUnbind() {
        check(new ComplaintFragment(), f -> new EditText[]{f.feedbackName, f.feedbackMoney, f.feedbackPhone, f.feedbackText});
        check(new WithholdFragment(), f -> new EditText[]{f.feedbackName, f.feedbackMoney, f.feedbackPhone, f.feedbackText});
        check(new AuditQuestionFragment(), f -> new EditText[]{f.feedbackName, f.feedbackMoney, f.feedbackPhone, f.feedbackText});
    }

    private <F extends BaseFragment> void check(F fragment, Function<F, EditText[]> fields) {
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        // The order must match the arrays built by the lambdas: name, money, phone, text.
        int[] ids = {R.id.feedback_name, R.id.feedback_money, R.id.feedback_phone, R.id.feedback_text};
        EditText[] bound = fields.apply(fragment);
        for (int i = 0; i < ids.length; i++) {
            assertSame(view.findViewById(ids[i]), bound[i]);
            // Distinct values "v0" to "v3", so the later check can see that the text survived the
            // click.
            bound[i].setText("v" + i);
        }
        View apply = view.findViewById(R.id.feedback_apply);
        // onViewClicked is empty: the click is taken and changes nothing.
        assertTrue(apply.performClick());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last field still holds "v3", so the click cleared nothing.
        assertEquals("v3", bound[3].getText().toString());

        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        // A new EditText[4] holds four nulls, so every binding must have been cleared.
        assertArrayEquals(new EditText[4], fields.apply(fragment));
        assertFalse(apply.hasOnClickListeners());
    }
}
