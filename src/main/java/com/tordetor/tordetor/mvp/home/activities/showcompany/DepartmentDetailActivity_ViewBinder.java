/*
 * Hooks DepartmentDetailActivity into ButterKnife by having each bind call create a
 * DepartmentDetailActivityBinding, which it returns as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartmentDetailActivity_ViewBinder
    implements ViewBinder<DepartmentDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DepartmentDetailActivity target, Object source) {
    return new DepartmentDetailActivityBinding<>(target, finder, source);
  }
}
