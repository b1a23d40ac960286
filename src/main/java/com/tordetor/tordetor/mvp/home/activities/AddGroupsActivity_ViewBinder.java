package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns an AddGroupsActivityBinder as the Unbinder for the target. bind only forwards to
 * createUnbinder.
 */
public final class AddGroupsActivity_ViewBinder implements ViewBinder<AddGroupsActivity> {
  @Override
  public Unbinder bind(Finder finder, AddGroupsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      AddGroupsActivity target, Object source) {
    return new AddGroupsActivityBinder<>(target, finder, source);
  }
}
