package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ApprovaDetailActivity_ViewBinder implements ViewBinder<ApprovaDetailActivity> {
  /**
   * Butter Knife entry point; it hands binding of ApprovaDetailActivity's views to
   * ApprovalDetailBinding.
   */
  @Override
  public Unbinder bind(Finder finder, ApprovaDetailActivity target, Object source) {
    return new ApprovalDetailBinding<>(target, finder, source);
  }
}
