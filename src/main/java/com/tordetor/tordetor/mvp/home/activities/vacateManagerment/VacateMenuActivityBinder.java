/*
 * Binds VacateMenuActivity's title text, list and error layout to its fields and routes back-arrow
 * taps to its onClick(). unbind clears them again. Required lookups mean every id must be present
 * once the layout is inflated.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class VacateMenuActivityBinder<T extends VacateMenuActivity> implements Unbinder {
  protected T target;

  private View backView;

  public VacateMenuActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    // The back arrow is click-only, so only this binder keeps a reference to it, for detaching the
    // listener.
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ry = null;
    target.llErrorView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
