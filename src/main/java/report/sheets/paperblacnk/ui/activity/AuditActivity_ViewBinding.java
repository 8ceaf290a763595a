/*
 * Binds the four text views into the activity and gives the back button and three step rows one
 * debouncing listener each, all calling onViewClicked with the clicked view so its switch can tell
 * them apart; unbind clears fields and listeners.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

/**
 * Binds the title and the three step states, and sends back and row clicks to onViewClicked.
 */
public class AuditActivity_ViewBinding implements Unbinder {
    private AuditActivity target;

    private View viewBack;

    private View viewBasic;

    private View viewBank;

    private View viewPhone;

    public AuditActivity_ViewBinding(final AuditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBasic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvBasic'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // One view variable is reused for each clickable, and its copy in the matching field is
        // what unbind later clears.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so a double tap opens a step once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basic, "method 'onViewClicked'");
        viewBasic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
        viewBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuditActivity target = this.target;
        // Throws on a second call, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the guard above.
        this.target = null;

        target.tvName = null;
        target.tvBasic = null;
        target.tvBank = null;
        target.tvPhone = null;

        // Detaching each listener releases the activity that the anonymous listeners captured.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBasic.setOnClickListener(null);
        viewBasic = null;
        viewBank.setOnClickListener(null);
        viewBank = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
    }
}
