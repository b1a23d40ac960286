/*
 * Binder entry point for SearchActivity. bind forwards to bindActivity, which builds a
 * SearchActivityBinder from the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity>
{
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source)
  {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,  SearchActivity target, Object source)
  {
    return new SearchActivityBinder<>(target, finder, source);
  }
}
