/*
 * Connects the staff list screen to view binding by returning a StaffleaveListActivityBinder for
 * the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StaffleaveListActivity_ViewBinder implements ViewBinder<StaffleaveListActivity> {
  @Override
  public Unbinder bind(Finder finder, StaffleaveListActivity target, Object source) {
    return new StaffleaveListActivityBinder<>(target, finder, source);
  }
}
