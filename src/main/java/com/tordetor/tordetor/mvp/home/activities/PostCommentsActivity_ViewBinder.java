/*
 * Butter Knife binder for PostCommentsActivity; bind delegates to bindActivity, which returns a
 * new PostCommentsActivityBinding for the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostCommentsActivity_ViewBinder implements ViewBinder<PostCommentsActivity> {
  @Override
  public Unbinder bind(Finder finder, PostCommentsActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, PostCommentsActivity target, Object source) {
    return new PostCommentsActivityBinding<>(target, finder, source);
  }
}
