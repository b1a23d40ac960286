package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ApprovalListActivity_ViewBinder implements ViewBinder<ApprovalListActivity> {
  /**
   * Generated binder that creates the ApprovalListActivityBinder, which attaches the
   * target's annotated views and click handler.
   */
  @Override public Unbinder bind(Finder finder, final ApprovalListActivity target, Object source) {
    return new ApprovalListActivityBinder<>(target, finder, source);
  }
}
