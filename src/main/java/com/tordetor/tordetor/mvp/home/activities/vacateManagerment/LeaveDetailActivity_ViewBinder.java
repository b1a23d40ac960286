/*
 * Binds LeaveDetailActivity's annotated views and clicks for ButterKnife: both bind paths hand the
 * target, finder and source to a new LeaveDetailActivityBinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveDetailActivity_ViewBinder implements ViewBinder<LeaveDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, LeaveDetailActivity target, Object source) {
    return new LeaveDetailActivityBinder<>(target, finder, source);
  }
}
