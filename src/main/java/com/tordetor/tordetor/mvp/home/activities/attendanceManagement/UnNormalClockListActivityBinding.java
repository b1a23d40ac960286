/*
 * Assigns three views from a layout source to a MyUnNormalClockListActivity and routes debounced
 * clicks on the back view to its argument-free onClick. unbind nulls those fields, removes the
 * listener and clears the target, and throws if the binding was already cleared.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class UnNormalClockListActivityBinding<T extends MyUnNormalClockListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public UnNormalClockListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // Unlike the other ids here, ryLackClock has the same spelling as its field, and it must
    // resolve to a RecyclerView or construction fails.
    target.ryLackClock = finder.findRequiredViewAsType(source, R.id.ryLackClock, "field 'ryLackClock'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one view is clickable, so the handler needs no view argument.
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
    target.ryLackClock = null;

    // The listener holds the target, so it is removed to keep the activity from staying reachable
    // through the view.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
