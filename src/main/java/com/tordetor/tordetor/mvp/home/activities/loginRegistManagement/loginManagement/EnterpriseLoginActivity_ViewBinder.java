/*
 * Butter Knife's binding entry point for EnterpriseLoginActivity. bind passes the target, finder
 * and source to EnterpriseLoginBinder and returns the resulting object as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseLoginActivity_ViewBinder implements ViewBinder<EnterpriseLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseLoginActivity target, Object source) {
    return new EnterpriseLoginBinder<>(target, finder, source);
  }
}
