/*
 * Binds TransactionRecordsActivity's title label, TabLayout and ViewPager, and routes back-icon
 * clicks to its no-argument onClick. unbind clears them all once and throws on a repeat call.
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

public class TransactionRecordsActivityBinder<T extends TransactionRecordsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public TransactionRecordsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // Neither view is configured here; the binder only stores the TabLayout and ViewPager. Any
    // linking of tabs to pages has to happen in the activity after binding.
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
