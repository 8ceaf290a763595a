/*
 * Binds WebviewActivity's title and WebView, the same ids the agreement screen uses, and sends
 * debounced back clicks to onViewClicked; unbind clears the fields and the listener.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

/**
 * Binds the title and the WebView, and sends back clicks to onViewClicked.
 */
public class WebviewActivity_ViewBinding implements Unbinder {
    private WebviewActivity target;

    private View viewBack;

    public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The id matches because this screen reuses the agreement layout; a missing view throws
        // here.
        target.wvAgreement = Utils.findRequiredViewAsType(source, R.id.wv_agreement, "field 'wvAgreement'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // A quick second tap is dropped by the debouncer, so back finishes once per burst of
            // taps.
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // Throws if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.wvAgreement = null;

        // Removing the listener frees the activity the anonymous class captured.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
