/*
 * Supplies the Unbinder for ChooseDepartmentPeopleActivity: bind forwards to bindActivity, which
 * constructs a ChooseDepartmentPeopleActivityBinding from target, finder and source and returns
 * it.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseDepartmentPeopleActivity_ViewBinder implements ViewBinder<ChooseDepartmentPeopleActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ChooseDepartmentPeopleActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  
  public Unbinder bindActivity(Finder finder, ChooseDepartmentPeopleActivity target,
      Object source) {
    return new ChooseDepartmentPeopleActivityBinding<>(target, finder, source);
  }
}
