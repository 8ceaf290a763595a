/*
 * Binds the title into SettingActivity and attaches debounced listeners to back and log-out that
 * pass the view to onViewClicked, whose switch tells them apart by id; unbind removes all of it.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

/**
 * Binds the title, and sends back and log-out clicks to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View viewBack;

    private View viewLogout;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Fails at bind time, naming tvName, if tv_name is absent or not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        viewLogout = view;
        // Debouncing keeps a fast double tap from running the log-out branch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        // Both listeners are removed so neither view keeps the activity referenced.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
