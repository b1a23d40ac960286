/*
 * Binds the sixteen views of CashDetailsActivity's detail screen. These are the title-bar text;
 * the title, amount, name, account and order-time texts; an error layout; and three parallel rows
 * of status text, time text and status image. Only the back icon gets a listener, which calls the
 * activity's no-argument onClick(). unbind() releases what the constructor bound: each field
 * assigned there is nulled there too, and the back listener is removed before the reference to it
 * is dropped. A second call throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CashDetailsActivityBinder<T extends CashDetailsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public CashDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The layout id is spelled tv_Name. Renaming the id in the layout would make this lookup throw
    // during construction.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.llErrorview = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorview'", LinearLayout.class);
    // The three status rows are looked up index by index (tv_statue1, tv_time1 and iv_statue1, and
    // so on), so each index names one row's text, time and image. A layout lacking any of these
    // nine ids fails construction.
    target.tvStatue1 = finder.findRequiredViewAsType(source, R.id.tv_statue1, "field 'tvStatue1'", TextView.class);
    target.tvStatue2 = finder.findRequiredViewAsType(source, R.id.tv_statue2, "field 'tvStatue2'", TextView.class);
    target.tvStatue3 = finder.findRequiredViewAsType(source, R.id.tv_statue3, "field 'tvStatue3'", TextView.class);
    target.tvTime1 = finder.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = finder.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = finder.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.ivStatue1 = finder.findRequiredViewAsType(source, R.id.iv_statue1, "field 'ivStatue1'", ImageView.class);
    target.ivStatue2 = finder.findRequiredViewAsType(source, R.id.iv_statue2, "field 'ivStatue2'", ImageView.class);
    target.ivStatue3 = finder.findRequiredViewAsType(source, R.id.iv_statue3, "field 'ivStatue3'", ImageView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvOrderTime = null;
    target.llErrorview = null;
    target.tvStatue1 = null;
    target.tvStatue2 = null;
    target.tvStatue3 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.ivStatue1 = null;
    target.ivStatue2 = null;
    target.ivStatue3 = null;

    // This listener captures target, so removing it stops the back view from holding the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
