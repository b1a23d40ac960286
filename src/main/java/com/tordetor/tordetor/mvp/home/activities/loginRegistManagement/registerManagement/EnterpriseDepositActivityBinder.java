/*
 * Connects the deposit screen's money text, invoice toggle and two radio groups to an
 * EnterpriseDepositActivity. Only the pay button gets a debounced click that calls the activity's
 * onClick. unbind nulls the fields, detaches that listener and clears target, so calling it twice
 * throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseDepositActivityBinder<T extends EnterpriseDepositActivity> implements Unbinder {
  protected T target;

  /**
   * This is the only view here with a listener, so it is the only one unbind must detach.
   */
  private View btnPayImmediately;

  public EnterpriseDepositActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tbFp = finder.findRequiredViewAsType(source, R.id.tb_fp, "field 'tbFp'", ToggleButton.class);
    target.rgPayType = finder.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rgInvoiceType = finder.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
    // The button is looked up for its click alone and is never stored on the activity.
    view = finder.findRequiredView(source, R.id.btn_pay_immediately, "method 'onClick'");
    btnPayImmediately = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tbFp = null;
    target.rgPayType = null;
    target.rgInvoiceType = null;

    btnPayImmediately.setOnClickListener(null);
    btnPayImmediately = null;

    this.target = null;
  }
}
