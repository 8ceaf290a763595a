// Stand-in for the design library's BottomSheetBehavior (called members only): the state of a BottomSheetDialog's sheet.
package android.support.design.widget;

import android.view.View;

public class BottomSheetBehavior {
    private static final int STATE_HIDDEN = 5;
    private final View sheet;

    BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of a bottom sheet container; IllegalArgumentException for any other view. */
    public static BottomSheetBehavior from(View view) {
        if (view instanceof BottomSheetDialog.Sheet) return ((BottomSheetDialog.Sheet) view).behavior;
        throw new IllegalArgumentException("The view is not a bottom sheet: " + view);
    }

    /** Sets the sheet's state: hidden (5) hides the sheet, every other state shows it. */
    public void setState(int state) {
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
