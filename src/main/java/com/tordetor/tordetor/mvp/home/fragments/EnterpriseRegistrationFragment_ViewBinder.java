/*
 * Connects EnterpriseRegistrationFragment to ButterKnife's ViewBinder interface: bind passes the
 * finder, target and source to createUnbinder, which returns them wrapped in a new
 * EnterpriseRegistrationFragmentBinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseRegistrationFragment_ViewBinder implements ViewBinder<EnterpriseRegistrationFragment> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseRegistrationFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EnterpriseRegistrationFragment target,
      Object source) {
    return new EnterpriseRegistrationFragmentBinder<>(target, finder, source);
  }
}
