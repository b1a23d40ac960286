/*
 * Butter Knife binder for PostBoleActivity. bind forwards to bindActivity, which creates a
 * PostBoleActivityBinding from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostBoleActivity_ViewBinder implements ViewBinder<PostBoleActivity> {
  @Override
  public Unbinder bind(Finder finder, PostBoleActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, PostBoleActivity target, Object source) {
    return new PostBoleActivityBinding<>(target, finder, source);
  }
}
