/*
 * Supplies view binding for AttendanceStatisticsActivity. bind returns a new
 * AttendanceStatisticsUnbinder built from the target activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceStatisticsActivity_ViewBinder implements ViewBinder<AttendanceStatisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, AttendanceStatisticsActivity target, Object source) {
    return new AttendanceStatisticsUnbinder<>(target, finder, source);
  }
}
