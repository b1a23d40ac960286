/*
 * Binds the daily clock-card detail screen: it sets the title text view on the target and forwards
 * back-button clicks to the target. unbind() undoes both, and it may run once.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DayClockCardDetailsActivityBinder<T extends DayClockCardDetailsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DayClockCardDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target's no-argument onClick(), so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;

    // Removing the listener drops the listener's reference to the target held by the back view.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
