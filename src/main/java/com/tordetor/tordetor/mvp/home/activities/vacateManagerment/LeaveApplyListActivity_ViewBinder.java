/*
 * Butter Knife view binder for LeaveApplyListActivity; each bind call returns a new
 * LeaveApplyListActivityBinder as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveApplyListActivity_ViewBinder implements ViewBinder<LeaveApplyListActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveApplyListActivity target, Object source) {
    return new LeaveApplyListActivityBinder<>(target, finder, source);
  }

}
