/*
 * Butter Knife view binder for ClockSignActivity: bind forwards to createBinding, which wraps
 * target, finder and source in a new ClockSignActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ClockSignActivity_ViewBinder implements ViewBinder<ClockSignActivity> {
  @Override
  public Unbinder bind(Finder finder, ClockSignActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, ClockSignActivity target, Object source) {
    return new ClockSignActivityBinder<>(target, finder, source);
  }
}
