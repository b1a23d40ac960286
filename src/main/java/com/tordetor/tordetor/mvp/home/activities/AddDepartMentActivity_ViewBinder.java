/*
 * Butter Knife binder for AddDepartMentActivity: bind only forwards to createUnbinder, which
 * returns a new AddDepartMentActivityBinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDepartMentActivity_ViewBinder implements ViewBinder<AddDepartMentActivity> {
  @Override
  public Unbinder bind(Finder finder, AddDepartMentActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      AddDepartMentActivity target, Object source) {
    return new AddDepartMentActivityBinder<>(target, finder, source);
  }
}
