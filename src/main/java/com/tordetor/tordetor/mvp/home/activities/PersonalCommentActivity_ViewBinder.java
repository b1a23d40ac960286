/*
 * Supplies Butterknife with a PersonalCommentActivityBinding for each activity and source passed
 * to bind; unbinding it detaches the views bound for that activity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views of PersonalCommentActivity through PersonalCommentActivityBinding. bind only
 * delegates to createUnbinder.
 */
public final class PersonalCommentActivity_ViewBinder implements ViewBinder<PersonalCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalCommentActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, PersonalCommentActivity target, Object source) {
    return new PersonalCommentActivityBinding<>(target, finder, source);
  }
}
