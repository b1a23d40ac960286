/*
 * Binds the employment-detail screen's title texts, list, and loading and empty placeholders to
 * the target activity's fields. It routes the back arrow to the target's no-argument onClick.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EmploymentDetailActivityBinding<T extends EmploymentDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public EmploymentDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The field ry is bound to the id rv, which is the same id the employee-list binding uses.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    // The loading and empty containers are only handed to the target; this class never shows or
    // hides them.
    target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
    target.llEmptyview = finder.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'llEmptyview'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click View is dropped, because the target's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.llLoadingview = null;
    target.llEmptyview = null;

    // The back view is kept only so that its listener can be detached here.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
