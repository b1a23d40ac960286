/*
 * Hands target, finder and source to a new DepartmentWorkmateViewBinder and returns it as the
 * Unbinder that the caller keeps to release the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentWorkmateFragment_ViewBinder implements ViewBinder<DepartmentWorkmateFragment> {
  @Override
  public Unbinder bind(Finder finder, DepartmentWorkmateFragment target, Object source) {
    return new DepartmentWorkmateViewBinder<>(target, finder, source);
  }
}
