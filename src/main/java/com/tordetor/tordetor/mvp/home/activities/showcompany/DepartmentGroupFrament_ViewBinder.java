/*
 * Hooks DepartmentGroupFrament into ButterKnife by creating a DepartmentGroupFragmentBinding on
 * each bind and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentGroupFrament_ViewBinder implements ViewBinder<DepartmentGroupFrament> {
  @Override
  public Unbinder bind(Finder finder, DepartmentGroupFrament target, Object source) {
    return new DepartmentGroupFragmentBinding<>(target, finder, source);
  }
}
