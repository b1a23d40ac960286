/*
 * Butter Knife view binder for CompanyPropertyActivity. bind forwards to createUnbinder, which
 * constructs a CompanyPropertyActivityUnbinder from the target, finder and source and returns it
 * to the caller.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyPropertyActivity_ViewBinder implements ViewBinder<CompanyPropertyActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyPropertyActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CompanyPropertyActivity target,
      Object source) {
    return new CompanyPropertyActivityUnbinder<>(target, finder, source);
  }
}
