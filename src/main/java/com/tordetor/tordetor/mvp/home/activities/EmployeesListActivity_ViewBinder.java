/*
 * Butter Knife binder for EmployeesListActivity: bind delegates to createUnbinder, which builds an
 * EmployeesListActivityBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmployeesListActivity_ViewBinder implements ViewBinder<EmployeesListActivity> {
  @Override
  public Unbinder bind(Finder finder, EmployeesListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, EmployeesListActivity target, Object source) {
    return new EmployeesListActivityBinding<>(target, finder, source);
  }
}
