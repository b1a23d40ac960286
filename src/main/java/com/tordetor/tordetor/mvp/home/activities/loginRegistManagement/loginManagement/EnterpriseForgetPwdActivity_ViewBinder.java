/*
 * Butter Knife's binding entry point for EnterpriseForgetPwdActivity. bind passes the target,
 * finder and source to EnterpriseForgetPwdBinder and returns the resulting object as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseForgetPwdActivity_ViewBinder implements ViewBinder<EnterpriseForgetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseForgetPwdActivity target, Object source) {
    return new EnterpriseForgetPwdBinder<>(target, finder, source);
  }
}
