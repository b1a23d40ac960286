/*
 * Implements ButterKnife's ViewBinder for ViewPhotosActivity by building a
 * ViewPhotosActivityBinder from target, finder and source and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewPhotosActivity_ViewBinder implements ViewBinder<ViewPhotosActivity> {
  @Override
  public Unbinder bind(Finder finder, ViewPhotosActivity target, Object source) {
    return new ViewPhotosActivityBinder<>(target, finder, source);
  }
}
