/*
 * Butter Knife ViewBinder for SearchQLMActivity: bind casts the generic target to the activity and
 * returns a new SearchQLMActivityBinding as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchQLMActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (SearchQLMActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, SearchQLMActivity target, Object source) {
    return new SearchQLMActivityBinding<>(target, finder, source);
  }
}
