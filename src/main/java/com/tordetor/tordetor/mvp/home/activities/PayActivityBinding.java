/*
 * Binds the payment activity with Butter Knife. The title, list and order-info views go into the
 * activity's fields. The pay button and the back view both get debouncing listeners that pass the
 * clicked view to the same onClick. unbind may run only once; it nulls the fields and detaches
 * both listeners.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;

public class PayActivityBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  private View payButton;

  private View backView;

  public PayActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", WholeListVew.class);
    target.tvOrderInfo = finder.findRequiredViewAsType(source, R.id.tv_orderInfo, "field 'tvOrderInfo'", TextView.class);
    // The pay button is both a field and a click source, so it is found once as a plain View and
    // then cast.
    View view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // castView throws if the view is not a Button; the uncast view is kept in payButton for
    // unbinding.
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.lv = null;
    target.tvOrderInfo = null;
    target.btnPay = null;

    // Detaching the listeners makes the views stop referencing the activity.
    payButton.setOnClickListener(null);
    payButton = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
