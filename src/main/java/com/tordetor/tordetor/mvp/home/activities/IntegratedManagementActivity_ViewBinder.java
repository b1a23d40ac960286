/*
 * Implements ButterKnife's ViewBinder for IntegratedManagementActivity. bind passes the target,
 * finder and source to a new IntegratedManagementActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegratedManagementActivity_ViewBinder implements ViewBinder<IntegratedManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegratedManagementActivity target, Object source) {
    return new IntegratedManagementActivityBinder<>(target, finder, source);
  }
}
