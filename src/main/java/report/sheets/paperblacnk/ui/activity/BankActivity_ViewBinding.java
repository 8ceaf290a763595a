/*
 * Wires BankActivity's title and its back and tv_btn views; both clicks call the same no-argument
 * onViewClicked, so the activity cannot tell which was pressed. unbind clears the title field and
 * both listeners.
 */
package report.sheets.paperblacnk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import report.sheets.paperblacnk.R;

/**
 * Binds the name label, and sends back and button clicks to onViewClicked.
 */
public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View viewBack;

  private View viewBtn;

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks tv_name or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // Without clearing the listener the button would keep the activity reachable after unbind.
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
