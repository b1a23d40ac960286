/*
 * bind() just delegates to createUnbinder(), which builds a
 * PersonalAttendanceRecordActivityBinding. That constructor takes the target first and then the
 * finder and source, the reverse of the parameter order here.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalAttendanceRecordActivity_ViewBinder implements ViewBinder<PersonalAttendanceRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalAttendanceRecordActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PersonalAttendanceRecordActivity target,
      Object source) {
    return new PersonalAttendanceRecordActivityBinding<>(target, finder, source);
  }
}
