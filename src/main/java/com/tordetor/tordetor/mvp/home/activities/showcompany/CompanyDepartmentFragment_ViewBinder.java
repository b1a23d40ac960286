/*
 * Gives ButterKnife its binding entry point for CompanyDepartmentFragment, passing the finder,
 * target and source to a new CompanyDepartmentFragmentBinding and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDepartmentFragment_ViewBinder implements ViewBinder<CompanyDepartmentFragment> {
  @Override
  public Unbinder bind(Finder finder, CompanyDepartmentFragment target, Object source) {
    return new CompanyDepartmentFragmentBinding<>(target, finder, source);
  }
}
