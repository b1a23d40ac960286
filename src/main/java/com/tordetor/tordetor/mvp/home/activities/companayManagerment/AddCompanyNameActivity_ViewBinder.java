/*
 * Butter Knife view binder for AddCompanyNameActivity. bind delegates to bindActivity, which
 * returns an AddCompanyNameUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCompanyNameActivity_ViewBinder
  implements ViewBinder<AddCompanyNameActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddCompanyNameActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, AddCompanyNameActivity target, Object source) {
    return new AddCompanyNameUnbinder<>(target, finder, source);
  }
}
