/*
 * Binds TransactionDetailsActivity's title, account, job, order, payment and status labels, an
 * error container and a button. Clicks on the button, the back icon and the search-job text go to
 * the activity's onClick(View). The button is both a target field and a clickable view, so it is
 * looked up once and shared. unbind nulls the ten target fields, detaches the three listeners and
 * marks the binder as used, after which another unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TransactionDetailsActivityBinder<T extends TransactionDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.btn_lookQlm. It is kept separately so unbind can still remove
   * the listener after the target's field has been nulled.
   */
  private View lookQlmView;

  private View backView;

  private View searchJobView;

  public TransactionDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvJobName = finder.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvPayWay = finder.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    // The error container is bound as a LinearLayout. If the layout declares a different type at
    // this id, the lookup throws instead of returning a mis-typed view.
    target.llErrorview = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorview'", LinearLayout.class);
    target.tvStatue = finder.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    // The id and the field name differ in case, btn_lookqlm versus btn_lookQlm. The id must match
    // the layout exactly, while the quoted name only appears in error messages.
    view = finder.findRequiredView(source, R.id.btn_lookqlm, "field 'btn_lookQlm' and method 'onClick'");
    target.btn_lookQlm = finder.castView(view, R.id.btn_lookqlm, "field 'btn_lookQlm'", Button.class);
    lookQlmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This view is bound only for its click; the activity holds no field for it.
    view = finder.findRequiredView(source, R.id.tv_searchJob, "method 'onClick'");
    searchJobView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tvTitle = null;
    target.tvAccount = null;
    target.tvJobName = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvPayWay = null;
    target.llErrorview = null;
    target.tvStatue = null;
    target.btn_lookQlm = null;

    lookQlmView.setOnClickListener(null);
    lookQlmView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchJobView.setOnClickListener(null);
    searchJobView = null;

    this.target = null;
  }
}
