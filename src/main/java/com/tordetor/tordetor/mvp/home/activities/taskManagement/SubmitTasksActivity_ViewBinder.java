/*
 * Binds SubmitTasksActivity's views through ButterKnife: bind hands off to bindActivity, which
 * returns a SubmitTasksActivityBinder built from the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitTasksActivity_ViewBinder implements ViewBinder<SubmitTasksActivity> {
  @Override public Unbinder bind(Finder finder, SubmitTasksActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SubmitTasksActivity target, Object source) {
    return new SubmitTasksActivityBinder<>(target, finder, source);
  }
}
