/*
 * Connects AboutActivity to ButterKnife. bind casts the untyped target, which throws
 * ClassCastException for any other type, and bindTarget returns a new AboutActivityUnbinder made
 * from target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (AboutActivity) target, source);
  }

  public Unbinder bindTarget(Finder finder, AboutActivity target, Object source) {
    return new AboutActivityUnbinder<>(target, finder, source);
  }
}
