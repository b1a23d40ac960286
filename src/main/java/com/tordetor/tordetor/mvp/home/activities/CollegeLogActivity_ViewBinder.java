/*
 * Supplies the Unbinder for CollegeLogActivity: bind forwards to bindActivity, which constructs a
 * CollegeLogActivityBinding from target, finder and source and returns it.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollegeLogActivity_ViewBinder implements ViewBinder<CollegeLogActivity> {
  @Override
  public Unbinder bind(final Finder finder, final CollegeLogActivity target,
      Object source) {
    return bindActivity(finder, target, source);
  }

  
  public Unbinder bindActivity(Finder finder, CollegeLogActivity target, Object source) {
    return new CollegeLogActivityBinding<>(target, finder, source);
  }
}
