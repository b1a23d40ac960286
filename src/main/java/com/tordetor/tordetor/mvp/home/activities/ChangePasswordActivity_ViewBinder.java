/*
 * Supplies the Unbinder for ChangePasswordActivity: bind forwards to bindActivity, which
 * constructs a ChangePasswordActivityBinding from target, finder and source and returns it.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordActivity_ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ChangePasswordActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  
  public Unbinder bindActivity(Finder finder, ChangePasswordActivity target, Object source) {
    return new ChangePasswordActivityBinding<>(target, finder, source);
  }
}
