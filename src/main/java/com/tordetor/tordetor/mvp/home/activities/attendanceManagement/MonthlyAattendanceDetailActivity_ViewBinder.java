/*
 * Butter Knife view binder for MonthlyAattendanceDetailActivity; bind hands the target, finder and
 * source to MonthlyAttendanceDetailActivityBinder, which does the binding and returns the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonthlyAattendanceDetailActivity_ViewBinder implements ViewBinder<MonthlyAattendanceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MonthlyAattendanceDetailActivity target, Object source) {
    return new MonthlyAttendanceDetailActivityBinder<>(target, finder, source);
  }
}
