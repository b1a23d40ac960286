/*
 * Binds the attendance-statistics screen's title text, tab layout and view pager into the
 * activity, and wires the back icon to the activity's no-argument onClick(). unbind() nulls those
 * three fields, detaches the back listener and drops the target. Calling it again throws
 * IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AttendanceStatisticsUnbinder<T extends AttendanceStatisticsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AttendanceStatisticsUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The activity has no field for the back icon, so the view is held only in backView so it can
    // be detached in unbind().
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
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
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tablayout = null;
    target.vp = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
