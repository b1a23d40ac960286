/*
 * ButterKnife ViewBinder for BusinessColleaguesActivity: bind returns a new
 * BusinessColleaguesActivityBinder, built from the target, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessColleaguesActivity_ViewBinder implements ViewBinder<BusinessColleaguesActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessColleaguesActivity target, Object source) {
    return new BusinessColleaguesActivityBinder<>(target, finder, source);
  }
}
