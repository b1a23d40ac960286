/*
 * Connects DepartmentListFragment to ButterKnife's ViewBinder interface: bind passes the finder,
 * target and source to createUnbinder, which returns them wrapped in a new
 * DepartmentListFragmentBinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentListFragment_ViewBinder implements ViewBinder<DepartmentListFragment> {
  @Override
  public Unbinder bind(Finder finder, DepartmentListFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, DepartmentListFragment target, Object source) {
    return new DepartmentListFragmentBinder<>(target, finder, source);
  }
}
