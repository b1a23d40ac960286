/*
 * Binds the clock-point screen's title texts, its address and WiFi lists, and its late, early and
 * absenteeism labels into the activity. Back-icon clicks go to the activity's no-argument
 * onClick(). unbind() nulls all seven fields, detaches the listener and clears the target, so a
 * second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ClockPointUnbinder<T extends ClockPointActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ClockPointUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // Two separate RecyclerViews are bound here, so the layout must define both ry_address and
    // ry_wifi or the required lookup fails.
    target.ryAddress = finder.findRequiredViewAsType(source, R.id.ry_address, "field 'ryAddress'", RecyclerView.class);
    target.ryWifi = finder.findRequiredViewAsType(source, R.id.ry_wifi, "field 'ryWifi'", RecyclerView.class);
    target.tv_late = finder.findRequiredViewAsType(source, R.id.tv_late, "field 'tv_late'", TextView.class);
    target.tv_early = finder.findRequiredViewAsType(source, R.id.tv_early, "field 'tv_early'", TextView.class);
    target.tv_absenteeism = finder.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // The clicked view is discarded because the activity's handler takes no argument.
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

    // The same seven fields set in the constructor are cleared here, so the activity holds no
    // views after unbind.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ryAddress = null;
    target.ryWifi = null;
    target.tv_late = null;
    target.tv_early = null;
    target.tv_absenteeism = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
