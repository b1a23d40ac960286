/*
 * Butter Knife view binder for CompanyMessageListActivity. bind delegates to bindActivity, which
 * returns a CompanyMessageListActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyMessageListActivity_ViewBinder
  implements ViewBinder<CompanyMessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, final CompanyMessageListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, CompanyMessageListActivity target, Object source) {
    return new CompanyMessageListActivityUnbinder<>(target, finder, source);
  }
}
