/*
 * Supplies view binding for AttendanceListActivity. bind returns a new AttendanceListUnbinder
 * built from the target activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceListActivity_ViewBinder implements ViewBinder<AttendanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, AttendanceListActivity target, Object source) {
    return new AttendanceListUnbinder<>(target, finder, source);
  }
}
