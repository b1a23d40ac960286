/*
 * Butter Knife view binder for CompanyProductListActivity. bind delegates to bindActivity, which
 * returns a CompanyProductListActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyProductListActivity_ViewBinder
  implements ViewBinder<CompanyProductListActivity> {
  @Override
  public Unbinder bind(Finder finder, final CompanyProductListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, CompanyProductListActivity target, Object source) {
    return new CompanyProductListActivityUnbinder<>(target, finder, source);
  }
}
