/*
 * Supplies the binder for PostCommentsFragment: bind delegates to createUnbinder, which creates a
 * PostCommentsFragmentBinder around the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostCommentsFragment_ViewBinder implements ViewBinder<PostCommentsFragment> {
  @Override
  public Unbinder bind(Finder finder, PostCommentsFragment target, Object source) {
    return createUnbinder(finder,target,source);
  }

  public Unbinder createUnbinder(Finder finder, PostCommentsFragment target, Object source) {
    return new PostCommentsFragmentBinder<>(target,finder,source);
  }
}
