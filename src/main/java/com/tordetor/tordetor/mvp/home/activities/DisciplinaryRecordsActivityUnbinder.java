/*
 * Binds DisciplinaryRecordsActivity's first-style title bar, a RecyclerView and a
 * SwipeRefreshLayout, and sends back-icon clicks to the no-argument onClick. The back icon is both
 * a field and the click source kept in backView. unbind nulls the four fields, removes the
 * listener and rejects a second call with IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DisciplinaryRecordsActivityUnbinder<T extends DisciplinaryRecordsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DisciplinaryRecordsActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1' and method 'onClick'");
    target.ivBackTitlebar1 = finder.castView(view, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'");
    target.tvCenterTitlebar1 = finder.castView(view, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The view with id rv fills the field ry, matched exactly as written.
    view = finder.findRequiredView(source, R.id.rv, "field 'ry'");
    target.ry = finder.castView(view, R.id.rv, "field 'ry'", RecyclerView.class);
    // castView requires this view to be a SwipeRefreshLayout; any other type at this id makes
    // binding fail.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag: it is non-null from construction until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar1 = null;
    target.tvCenterTitlebar1 = null;
    target.ry = null;
    target.swipeLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
