/*
 * Butter Knife binder for CommentDetailsActivity: bind returns a new
 * CommentDetailsActivityUnbinder built from the target, finder and source, as the Unbinder for
 * that activity.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CommentDetailsActivity_ViewBinder implements ViewBinder<CommentDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, final CommentDetailsActivity target, Object source) {
    return new CommentDetailsActivityUnbinder<>(target, finder, source);
  }
}
