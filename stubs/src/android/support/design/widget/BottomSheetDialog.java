// Stand-in for the design library's BottomSheetDialog (called members only): a full-width dialog at the bottom, on android.app.Dialog.
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Puts {@code view} in a sheet container, which carries the sheet's BottomSheetBehavior. */
    @Override
    public void setContentView(View view) {
        Sheet sheet = new Sheet(getContext());
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(view);
        super.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The container around the dialog's content. */
    static final class Sheet extends FrameLayout {
        final BottomSheetBehavior behavior = new BottomSheetBehavior(this);

        Sheet(Context context) {
            super(context);
        }
    }
}
