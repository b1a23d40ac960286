/*
 * Butter Knife view binder for EditorBannerPicActivity: bind delegates to bindActivity, which
 * returns a new EditorBannerPicActivityBinding for the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditorBannerPicActivity_ViewBinder implements ViewBinder<EditorBannerPicActivity> {
  @Override
  public Unbinder bind(Finder finder, EditorBannerPicActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditorBannerPicActivity target, Object source) {
    return new EditorBannerPicActivityBinding<>(target, finder, source);
  }
}
