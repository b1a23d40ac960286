/*
 * Binds WalletActivity's title label and balance text, and sends clicks on the back icon, the cash
 * text and the transaction-records text to the activity's onClick(View). The three clickable views
 * have no target fields. This binder's private fields are the only references unbind can use to
 * detach their listeners.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class WalletActivityBinder<T extends WalletActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View cashView;

  private View transactionRecordsView;

  public WalletActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method with the clicked view. That view is the only
        // way the activity can tell the back, cash and records clicks apart.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cash, "method 'onClick'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transactionRecords, "method 'onClick'");
    transactionRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here. Otherwise the nulled private views below would raise a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tvBalance = null;

    backView.setOnClickListener(null);
    backView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    transactionRecordsView.setOnClickListener(null);
    transactionRecordsView = null;

    this.target = null;
  }
}
