/*
 * Binds BusinessColleaguesActivity's title text, TabLayout and ViewPager, and sends back-icon taps
 * to the activity's no-argument onClick(). All three fields are required: a missing id or wrong
 * view type stops construction with IllegalStateException before the listener is set. unbind()
 * removes the back listener, nulls the fields and the target, and rejects a repeat call.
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

public class BusinessColleaguesActivityBinder<T extends BusinessColleaguesActivity> implements Unbinder {
  protected T target;

  private View backView;

  public BusinessColleaguesActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener is debounced, so a second tap arriving before the main thread re-enables
        // debounced clicks is ignored.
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

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
