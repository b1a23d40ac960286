/*
 * Binds AllEvaluationActivity's title text, TabLayout and ViewPager to its fields, and forwards
 * back-icon clicks to the activity's no-argument onClick(). The binder only assigns the tab and
 * pager fields and does not link the tabs to the pager. unbind() detaches the back listener, nulls
 * the three fields and the target, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AllEvaluationActivityBinder<T extends AllEvaluationActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AllEvaluationActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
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
    // A null target here means unbind() ran before. Failing with this message comes ahead of the
    // NullPointerException that the already-nulled backView would otherwise cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tablayout = null;
    target.vp = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
