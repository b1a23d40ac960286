/*
 * Butter Knife entry point for UserApprovalListActivity: bind passes to createUnbinder. The new
 * UserApprovalListActivityUnbinder does all view lookups in its constructor and is returned so the
 * caller can unbind it later.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserApprovalListActivity_ViewBinder
  implements ViewBinder<UserApprovalListActivity> {
  @Override
  public Unbinder bind(Finder finder, UserApprovalListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, UserApprovalListActivity target, Object source) {
    return new UserApprovalListActivityUnbinder<>(target, finder, source);
  }
}
