/*
 * Lets Butter Knife bind LogCommentActivity. bind forwards to createBinding, which builds a
 * LogCommentActivityUnbinder from the target, finder and source and returns it for later release.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogCommentActivity_ViewBinder implements ViewBinder<LogCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, LogCommentActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, LogCommentActivity target, Object source) {
    return new LogCommentActivityUnbinder<>(target, finder, source);
  }
}
