/*
 * Returns a new AddKpiItemActivityBinder, built from target, finder and source, as the Unbinder
 * for AddKPIIteamActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddKPIIteamActivity_ViewBinder implements ViewBinder<AddKPIIteamActivity> {
  @Override
  public Unbinder bind(Finder finder, AddKPIIteamActivity target, Object source) {
    return new AddKpiItemActivityBinder<>(target, finder, source);
  }
}
