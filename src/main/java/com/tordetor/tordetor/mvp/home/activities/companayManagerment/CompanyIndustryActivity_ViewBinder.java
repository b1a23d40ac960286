/*
 * Butter Knife view binder for CompanyIndustryActivity. bind delegates to bindActivity, which
 * returns a CompanyIndustryActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyIndustryActivity_ViewBinder
  implements ViewBinder<CompanyIndustryActivity> {
  @Override
  public Unbinder bind(Finder finder, final CompanyIndustryActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, CompanyIndustryActivity target, Object source) {
    return new CompanyIndustryActivityUnbinder<>(target, finder, source);
  }
}
