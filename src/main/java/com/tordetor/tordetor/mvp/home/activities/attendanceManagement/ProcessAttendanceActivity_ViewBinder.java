/*
 * bind() delegates to createUnbinder(), which creates a ProcessAttendanceActivityBinding with the
 * target first and the finder and source after, so overriding createUnbinder changes what bind()
 * returns.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProcessAttendanceActivity_ViewBinder implements ViewBinder<ProcessAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, ProcessAttendanceActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ProcessAttendanceActivity target, Object source
      ) {
    return new ProcessAttendanceActivityBinding<>(target, finder, source);
  }
}
