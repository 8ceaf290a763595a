/*
 * Butter Knife binding for PrivacyActivity. It stores the back button, title and WebView on the
 * activity and routes back clicks through a debouncing listener to the no-argument onViewClicked.
 * unbind clears all three fields and the listener, and throws if called twice.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    private View viewBack;

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no arguments, so the clicked view v is dropped.
                target.onViewClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.wvAgreement = Utils.findRequiredViewAsType(source, R.id.wv_agreement, "field 'wvAgreement'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // target is nulled right after this check, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvName = null;
        target.wvAgreement = null;

        // Detaching the listener releases the reference it captured to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
