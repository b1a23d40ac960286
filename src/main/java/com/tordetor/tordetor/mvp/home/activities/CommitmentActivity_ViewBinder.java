/*
 * Binds views for CommitmentActivity by passing the target, finder and source to a new
 * CommitmentActivityBinding, which is returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommitmentActivity_ViewBinder implements ViewBinder<CommitmentActivity> {
  @Override
  public Unbinder bind(final Finder finder, final CommitmentActivity target, Object source) {
    return new CommitmentActivityBinding<>(target, finder, source);
  }
}
