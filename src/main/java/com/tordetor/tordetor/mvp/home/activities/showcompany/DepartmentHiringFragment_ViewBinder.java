/*
 * Hooks DepartmentHiringFragment into ButterKnife by creating a DepartmentHiringFragmentBinding on
 * each bind and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentHiringFragment_ViewBinder implements ViewBinder<DepartmentHiringFragment> {
  @Override
  public Unbinder bind(Finder finder, DepartmentHiringFragment target, Object source) {
    return new DepartmentHiringFragmentBinding<>(target, finder, source);
  }
}
