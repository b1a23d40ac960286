/*
 * Entry point Butter Knife calls to bind a LoginGuideActivity. It returns a
 * LoginGuideActivityUnbinder, whose constructor does the view lookups and listener wiring.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginGuideActivity_ViewBinder implements ViewBinder<LoginGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginGuideActivity target, Object source) {
    return new LoginGuideActivityUnbinder<>(target, finder, source);
  }
}
