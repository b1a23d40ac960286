/*
 * bind hands Butterknife a fresh MySystemMessageDetailActivityBinding for every activity and
 * source it is given; that object's unbind later clears the title fields it filled.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views of MySystemMessageDetailActivity through MySystemMessageDetailActivityBinding. bind only
 * delegates to createUnbinder.
 */
public final class MySystemMessageDetailActivity_ViewBinder implements ViewBinder<MySystemMessageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MySystemMessageDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, MySystemMessageDetailActivity target, Object source) {
    return new MySystemMessageDetailActivityBinding<>(target, finder, source);
  }
}
