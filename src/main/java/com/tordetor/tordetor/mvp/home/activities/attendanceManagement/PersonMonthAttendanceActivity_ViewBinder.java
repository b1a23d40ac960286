/*
 * Butter Knife binder for PersonMonthAttendanceActivity: bind creates a
 * PersonMonthAttendanceActivityBinding from the target, finder and source and returns it.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonMonthAttendanceActivity_ViewBinder implements ViewBinder<PersonMonthAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonMonthAttendanceActivity target, Object source) {
    return new PersonMonthAttendanceActivityBinding<>(target, finder, source);
  }
}
