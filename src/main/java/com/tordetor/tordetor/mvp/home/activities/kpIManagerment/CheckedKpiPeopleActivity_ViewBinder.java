/*
 * Returns a new CheckedKpiPeopleActivityBinder, built from target, finder and source, as the
 * Unbinder for CheckedKpiPeopleActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckedKpiPeopleActivity_ViewBinder implements ViewBinder<CheckedKpiPeopleActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckedKpiPeopleActivity target, Object source) {
    return new CheckedKpiPeopleActivityBinder<>(target, finder, source);
  }
}
