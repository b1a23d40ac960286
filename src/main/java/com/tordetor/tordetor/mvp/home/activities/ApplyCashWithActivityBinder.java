/*
 * Binds ApplyCashWithActivity's title, the account, account-name and amount editors, and the
 * total-amount text. Clicks on the back icon and the btn_cash button go to target.onClick(View),
 * which receives the clicked view to decide between them. Both clickable views are kept in fields
 * so unbind() can remove their listeners. unbind() then nulls the five activity fields and the
 * target, and must not be called twice.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ApplyCashWithActivityBinder<T extends ApplyCashWithActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View cashView;

  public ApplyCashWithActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.etAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etAccountName = finder.findRequiredViewAsType(source, R.id.et_accountName, "field 'etAccountName'", EditText.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cash, "method 'onClick'");
    cashView = view;
    // The debounced listener drops clicks on any debounced view until the re-enable step posted by
    // the previous accepted click has run on the main thread. This keeps a fast double tap on the
    // cash button from reaching onClick twice.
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

    target.tvCenterTitlebar1 = null;
    target.etAccount = null;
    target.etAccountName = null;
    target.etMoney = null;
    target.tvTotalMoney = null;

    backView.setOnClickListener(null);
    backView = null;
    cashView.setOnClickListener(null);
    cashView = null;

    this.target = null;
  }
}
