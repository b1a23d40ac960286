/*
 * Butter Knife view binder for DayClockCardDetailsActivity: bind forwards to createBinding, which
 * returns a new DayClockCardDetailsActivityBinder built from the target, finder and source as the
 * Unbinder the caller keeps.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DayClockCardDetailsActivity_ViewBinder implements ViewBinder<DayClockCardDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DayClockCardDetailsActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, DayClockCardDetailsActivity target, Object source) {
    return new DayClockCardDetailsActivityBinder<>(target, finder, source);
  }
}
