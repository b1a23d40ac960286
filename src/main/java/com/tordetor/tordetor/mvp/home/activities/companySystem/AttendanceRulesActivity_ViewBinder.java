/*
 * Implements Butter Knife's ViewBinder for AttendanceRulesActivity: bind delegates to
 * createUnbinder, which wraps the target, finder and source in an
 * AttendanceRulesActivity_ViewBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceRulesActivity_ViewBinder implements ViewBinder<AttendanceRulesActivity> {
  @Override public Unbinder bind(Finder finder, AttendanceRulesActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AttendanceRulesActivity target, Object source) {
    return new AttendanceRulesActivity_ViewBinding<>(target, finder, source);
  }
}
