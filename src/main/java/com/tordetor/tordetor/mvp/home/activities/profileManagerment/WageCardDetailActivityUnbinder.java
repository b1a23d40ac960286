/*
 * Binds the wage card detail screen's title texts, image, name and bank number texts and error
 * layout into the target activity, and sends clicks on the back icon to the target's no-argument
 * onClick(). Only the back icon has a listener, so it is the only view kept privately for unbind
 * to detach. unbind nulls the six target fields and then the target, after which another call
 * throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class WageCardDetailActivityUnbinder<T extends WageCardDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public WageCardDetailActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankNum = finder.findRequiredViewAsType(source, R.id.tv_bankNum, "field 'tvBankNum'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other screens here, the clicked view is not passed on; the target's handler
        // takes no arguments and only this one view reaches it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.iv = null;
    target.tvName = null;
    target.tvBankNum = null;
    target.llErrorView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
