/*
 * Connects AuditPhoneActivity to its layout. It looks up the name label and phone field, and
 * routes clicks on the back icon and button to onViewClicked through debouncing listeners. It
 * keeps both clickable views so unbind can detach them. unbind may run only once.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class AuditPhoneActivity_ViewBinding implements Unbinder {
  private AuditPhoneActivity target;

  private View viewBack;

  private View viewBtn;

  public AuditPhoneActivity_ViewBinding(final AuditPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws at bind time if the layout lacks et_bank_phone or it is not an EditText.
    target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing wrapper lets one click through per frame, so a double tap calls onViewClicked
    // once.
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
    AuditPhoneActivity target = this.target;
    // A null target marks bindings already cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etBankPhone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
