/*
 * Binds a LoginGuideFragment by passing the target, finder and source to a
 * LoginGuideFragmentBinder and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginGuideFragment_ViewBinder implements ViewBinder<LoginGuideFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginGuideFragment target, Object source) {
    return new LoginGuideFragmentBinder<>(target, finder, source);
  }
}
