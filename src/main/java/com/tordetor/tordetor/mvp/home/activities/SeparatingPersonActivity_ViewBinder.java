/*
 * Binds views for SeparatingPersonActivity by handing the target, finder and source to
 * SeparatingPersonActivityBinding, which returns the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeparatingPersonActivity_ViewBinder implements ViewBinder<SeparatingPersonActivity> {
  @Override
  public Unbinder bind(Finder finder, SeparatingPersonActivity target, Object source) {
    return new SeparatingPersonActivityBinding<>(target, finder, source);
  }
}
