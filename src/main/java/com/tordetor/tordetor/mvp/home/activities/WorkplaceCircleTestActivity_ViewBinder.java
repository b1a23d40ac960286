/*
 * Supplies ButterKnife's ViewBinder for WorkplaceCircleTestActivity. bind delegates to
 * bindActivity, which builds a binder for the target's views found in source and returns it as the
 * Unbinder that later releases them.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkplaceCircleTestActivity_ViewBinder implements ViewBinder<WorkplaceCircleTestActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WorkplaceCircleTestActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, final WorkplaceCircleTestActivity target,
      Object source) {
    return new WorkplaceCircleTestActivityBinder<>(target, finder, source);
  }
}
