/*
 * Wires LoginActivity's views for Butter Knife. The constructor fills six activity fields and
 * gives five views a debouncing listener that forwards the clicked view to onViewClicked, where
 * the id selects the action. unbind clears the fields and listeners once, and the five listener
 * views are kept here for that purpose.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept only so unbind can detach listeners; login_private_agreement has no activity field, so
     * this is its only reference here.
     */
    private View viewGetverify;
    private View viewBack;
    private View viewLogin;
    private View viewAgreement;
    private View viewPrivateAgreement;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so the
        // activity's layout must hold all of these ids.
        target.etInputnumber = Utils.findRequiredViewAsType(source, R.id.et_inputnumber, "field 'etInputnumber'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // A view that is both a field and a click target is found once and cast for the field, and
        // that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin = view;
        // The debouncing listener ignores clicks on any debounced view until the re-enable step
        // posted by the previous click has run.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'onViewClicked'");
        target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", TextView.class);
        viewGetverify = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_agreement, "field 'loginAgreement' and method 'onViewClicked'");
        target.loginAgreement = Utils.castView(view, R.id.login_agreement, "field 'loginAgreement'", TextView.class);
        viewAgreement = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The private-agreement link has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.login_private_agreement, "method 'onViewClicked'");
        viewPrivateAgreement = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws, because target is nulled first and this check catches the
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputnumber = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.ivBack = null;
        target.btnGetverify = null;
        target.loginAgreement = null;

        // Clearing the listeners releases the anonymous classes that captured the activity.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGetverify.setOnClickListener(null);
        viewGetverify = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewPrivateAgreement.setOnClickListener(null);
        viewPrivateAgreement = null;
    }
}
