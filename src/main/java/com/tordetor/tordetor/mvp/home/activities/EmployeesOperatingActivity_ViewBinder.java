/*
 * Links ButterKnife to EmployeesOperatingActivity: bind delegates to bindActivity, which returns a
 * new EmployeesOperatingActivityBinding for the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmployeesOperatingActivity_ViewBinder implements ViewBinder<EmployeesOperatingActivity> {
  @Override
  public Unbinder bind(Finder finder, EmployeesOperatingActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EmployeesOperatingActivity target, Object source) {
    return new EmployeesOperatingActivityBinding<>(target, finder, source);
  }
}
