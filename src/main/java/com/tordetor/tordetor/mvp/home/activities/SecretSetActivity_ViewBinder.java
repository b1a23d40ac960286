/*
 * Butter Knife ViewBinder for SecretSetActivity: bind casts the target to the activity and returns
 * a new SecretSetActivityBinding as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecretSetActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (SecretSetActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, SecretSetActivity target, Object source) {
    return new SecretSetActivityBinding<>(target, finder, source);
  }
}
