/*
 * Implements Butter Knife's ViewBinder for CultureActivity by returning a new
 * CultureActivityBinding built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CultureActivity_ViewBinder implements ViewBinder<CultureActivity> {
  @Override
  public Unbinder bind(Finder finder, CultureActivity target, Object source) {
    return new CultureActivityBinding<>(target, finder, source);
  }
}
