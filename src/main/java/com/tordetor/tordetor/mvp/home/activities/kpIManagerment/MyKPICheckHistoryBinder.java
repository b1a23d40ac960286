/*
 * Binds MyKPICheckHistoryActivity to a layout that uses the titlebar1 ids rather than titlebar2.
 * It stores the centre title, a TabLayout and a ViewPager in the activity. Debounced back-arrow
 * clicks go to onClick(). unbind() nulls those three fields, removes the listener and clears
 * target, so a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyKPICheckHistoryBinder<T extends MyKPICheckHistoryActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public MyKPICheckHistoryBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Only the back arrow of titlebar1 is clickable here. It has no activity field, so ivBackView
    // keeps the reference that unbind() uses.
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    ivBackView = view;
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
    target.tablayout = null;
    target.vp = null;

    ivBackView.setOnClickListener(null);
    // Releasing ivBackView after detaching its listener leaves the binder holding no views once it
    // is unbound.
    ivBackView = null;

    this.target = null;
  }
}
