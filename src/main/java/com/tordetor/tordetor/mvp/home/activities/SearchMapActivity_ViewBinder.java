/*
 * Binder entry point for SearchMapActivity. bind forwards to bindActivity, which builds a
 * SearchMapActivityBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMapActivity_ViewBinder implements ViewBinder<SearchMapActivity>
{
  @Override
  public Unbinder bind(Finder finder, SearchMapActivity target, Object source)
  {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,  SearchMapActivity target, Object source)
  {
    return new SearchMapActivityBinding<>(target, finder, source);
  }
}
