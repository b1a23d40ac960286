/*
 * Each bind call creates a new MySystemMessageActivityBinding for the given activity and source;
 * calling unbind on the returned Unbinder releases the bound views and their listeners.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views of MySystemMessageActivity through MySystemMessageActivityBinding. bind only
 * delegates to createUnbinder.
 */
public final class MySystemMessageActivity_ViewBinder implements ViewBinder<MySystemMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, MySystemMessageActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, MySystemMessageActivity target, Object source) {
    return new MySystemMessageActivityBinding<>(target, finder, source);
  }
}
