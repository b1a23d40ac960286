/*
 * Supplies view binding for AddWifiAttendacneActivity. bind returns a new
 * AddWifiAttendanceUnbinder built from the target activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddWifiAttendacneActivity_ViewBinder implements ViewBinder<AddWifiAttendacneActivity> {
  @Override
  public Unbinder bind(Finder finder, AddWifiAttendacneActivity target, Object source) {
    return new AddWifiAttendanceUnbinder<>(target, finder, source);
  }
}
