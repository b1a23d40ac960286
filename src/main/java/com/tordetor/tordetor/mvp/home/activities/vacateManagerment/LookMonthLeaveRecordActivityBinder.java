/*
 * Wires LookMonthLeaveRecordActivity's title texts, spinner and list to its fields and routes
 * back-arrow taps to its onClick(). unbind reverses all of it. Each lookup is required, so the
 * layout must already contain every id before the constructor runs.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LookMonthLeaveRecordActivityBinder<T extends LookMonthLeaveRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the back arrow has no field on the activity.
   */
  private View backView;

  public LookMonthLeaveRecordActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    // ButterKnife's debouncing listener drops rapid repeat taps. The no-argument onClick() gives
    // the activity no view to tell taps apart.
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
    // target is nulled at the end of the first unbind, so calling it again throws here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.spinner = null;
    target.ry = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
