/*
 * Supplies ButterKnife's ViewBinder for WebActivity. bind forwards to bindActivity, which
 * constructs a binder for the target's views found in source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WebActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final WebActivity target, Object source) {
    return new WebActivityBinder<>(target, finder, source);
  }
}
