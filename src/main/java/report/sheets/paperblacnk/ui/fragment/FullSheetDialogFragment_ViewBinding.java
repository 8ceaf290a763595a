/*
 * Sets FullSheetDialogFragment's title and list fields from the sheet layout and nulls them on
 * unbind. It makes no click bindings.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class FullSheetDialogFragment_ViewBinding implements Unbinder {
    private FullSheetDialogFragment target;

    public FullSheetDialogFragment_ViewBinding(FullSheetDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.tvRecycler = Utils.findRequiredViewAsType(source, R.id.tvRecycler, "field 'tvRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FullSheetDialogFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.tvRecycler = null;
    }
}
