/*
 * Butter Knife's binding entry point for EnterpriseVerificationLoginActivity. bind passes the
 * target, finder and source to EnterpriseVerificationLoginBinder and returns that object as this
 * activity's Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseVerificationLoginActivity_ViewBinder implements ViewBinder<EnterpriseVerificationLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseVerificationLoginActivity target, Object source) {
    return new EnterpriseVerificationLoginBinder<>(target, finder, source);
  }
}
