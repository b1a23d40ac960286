package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ApplyForLeaveActivity_ViewBinder implements ViewBinder<ApplyForLeaveActivity> {
  /**
   * Butter Knife entry point; it hands binding of ApplyForLeaveActivity's views to
   * ApplyForLeaveBinding.
   */
  @Override
  public Unbinder bind(Finder finder, ApplyForLeaveActivity target, Object source) {
    return new ApplyForLeaveBinding<>(target, finder, source);
  }
}
