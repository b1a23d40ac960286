/*
 * Hands target, finder and source to a new DepartmentInformationFragmentBinding and returns it as
 * the Unbinder that the caller keeps to release the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentInformationFragment_ViewBinder implements ViewBinder<DepartmentInformationFragment> {
  @Override
  public Unbinder bind(Finder finder, DepartmentInformationFragment target, Object source) {
    return new DepartmentInformationFragmentBinding<>(target, finder, source);
  }
}
