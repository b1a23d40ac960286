/*
 * Hands binding of ClockSettingActivity's views to a ClockSettingActivityBinder, which is returned
 * as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClockSettingActivity_ViewBinder implements ViewBinder<ClockSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, ClockSettingActivity target, Object source) {
    return new ClockSettingActivityBinder<>(target, finder, source);
  }
}
