/*
 * Connects AuditBankActivity to its layout. The constructor looks up four required views and puts
 * them in the activity's fields. It routes clicks on the back icon and the button to
 * onViewClicked, and keeps those two views so unbind can detach their listeners. unbind works
 * once; a second call throws because target is already null.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class AuditBankActivity_ViewBinding implements Unbinder {
  private AuditBankActivity target;

  private View viewBack;

  private View viewBtn;

  public AuditBankActivity_ViewBinding(final AuditBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
    // The description string goes into the exception that ButterKnife's Utils throws when source
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing wrapper lets only one click through per frame, so a quick double tap gives
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuditBankActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so this is the only way to
    // detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBankName = null;
    target.etBankNum = null;
    target.etBankPhone = null;

    // Removing the listeners drops their captured reference to the activity from these views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
