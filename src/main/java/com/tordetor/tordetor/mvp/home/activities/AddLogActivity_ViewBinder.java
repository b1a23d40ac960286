package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns an AddLogActivityBinder as the Unbinder for the target. bind only forwards to
 * createUnbinder.
 */
public final class AddLogActivity_ViewBinder implements ViewBinder<AddLogActivity> {
  @Override
  public Unbinder bind(Finder finder, AddLogActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AddLogActivity target,
      Object source) {
    return new AddLogActivityBinder<>(target, finder, source);
  }
}
