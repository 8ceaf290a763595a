/*
 * Connects AuditBasicActivity to its layout. The constructor looks up nine required views into the
 * activity's fields. It routes clicks on the back icon, the seven choice rows and the submit
 * button to onViewClicked. It keeps each clickable view in a field so unbind can detach the
 * listener. unbind clears fields and listeners and may run only once.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

public class AuditBasicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AuditBasicActivity target;

  /**
   * The View fields hold the clickable views only so unbind can remove their listeners; they are
   * never clicked through these fields.
   */
  private View viewBack;

  private View viewSecurity;

  private View viewAddress;

  private View viewReserved;

  private View viewIncome;

  private View viewMonthMoney;

  private View viewLivetime;

  private View viewProfession;

  private View viewSubmit;

  public AuditBasicActivity_ViewBinding(final AuditBasicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class, so a layout
    // missing any of these fails at bind time rather than at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLivetime = Utils.findRequiredViewAsType(source, R.id.tv_livetime, "field 'tvLivetime'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_monthMoney, "field 'tvMonthMoney'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'tvSecurity'", TextView.class);
    target.tvReserved = Utils.findRequiredViewAsType(source, R.id.tv_reserved, "field 'tvReserved'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // Every clickable view gets its own debouncing wrapper that forwards to the same
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address row forwards like the others; onViewClicked opens the three-level picker for
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_livetime, "method 'onViewClicked'");
    viewLivetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profession, "method 'onViewClicked'");
    viewProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthMoney, "method 'onViewClicked'");
    viewMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is ll_incom while the field is viewIncome; the activity's switch uses the same
    // ll_incom id, so the two must stay in step.
    view = Utils.findRequiredView(source, R.id.ll_incom, "method 'onViewClicked'");
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_security, "method 'onViewClicked'");
    viewSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserved, "method 'onViewClicked'");
    viewReserved = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound last; its click reaches validateForm through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuditBasicActivity target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields after unbind means any later access to them throws a
    // NullPointerException rather than touching detached views.
    target.tvName = null;
    target.etMoney = null;
    target.tvAddress = null;
    target.tvLivetime = null;
    target.tvProfession = null;
    target.tvMonthMoney = null;
    target.tvIncome = null;
    target.tvSecurity = null;
    target.tvReserved = null;

    // Each listener captured the activity, so removing it from its view drops that reference; the
    // View field is then nulled too.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewLivetime.setOnClickListener(null);
    viewLivetime = null;
    viewProfession.setOnClickListener(null);
    viewProfession = null;
    viewMonthMoney.setOnClickListener(null);
    viewMonthMoney = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewReserved.setOnClickListener(null);
    viewReserved = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
