/*
 * Entry point for binding AgreeApprovaActivity: bind hands finder, target and source to
 * bindActivity, which returns a new AgreeApprovalBinding as the Unbinder for that activity.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreeApprovaActivity_ViewBinder implements ViewBinder<AgreeApprovaActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreeApprovaActivity target, Object source) {
    return bindActivity(finder, target, source );
  }

  public Unbinder bindActivity(Finder finder, AgreeApprovaActivity target, Object source) {
    return new AgreeApprovalBinding<>(target, finder, source);
  }
}
