/*
 * Lets Butter Knife bind MonthlyOfficeBillActivity. bind forwards to createBinding, which builds a
 * MonthlyOfficeBillActivityUnbinder from the target, finder and source and returns it for later
 * release.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonthlyOfficeBillActivity_ViewBinder implements ViewBinder<MonthlyOfficeBillActivity> {
  @Override
  public Unbinder bind(Finder finder, MonthlyOfficeBillActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, MonthlyOfficeBillActivity target, Object source) {
    return new MonthlyOfficeBillActivityUnbinder<>(target, finder, source);
  }
}
