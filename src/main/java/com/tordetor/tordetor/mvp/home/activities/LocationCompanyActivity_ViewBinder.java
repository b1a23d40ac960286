/*
 * Butter Knife binder for LocationCompanyActivity: bind casts the target and returns a new
 * LocationCompanyActivityBinding, built from target, finder and source, as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationCompanyActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (LocationCompanyActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, LocationCompanyActivity target, Object source) {
    return new LocationCompanyActivityBinding<>(target, finder, source);
  }
}
