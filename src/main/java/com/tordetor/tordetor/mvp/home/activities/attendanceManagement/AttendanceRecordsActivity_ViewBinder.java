/*
 * Supplies view binding for AttendanceRecordsActivity. bind returns a new
 * AttendanceRecordsUnbinder built from the target activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceRecordsActivity_ViewBinder implements ViewBinder<AttendanceRecordsActivity> {
  @Override
  public Unbinder bind(Finder finder, AttendanceRecordsActivity target, Object source) {
    return new AttendanceRecordsUnbinder<>(target, finder, source);
  }
}
