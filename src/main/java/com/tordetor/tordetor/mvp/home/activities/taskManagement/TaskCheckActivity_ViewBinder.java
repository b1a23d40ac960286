/*
 * Binds TaskCheckActivity's views through ButterKnife: bind hands off to bindActivity, which
 * returns a TaskCheckActivityBinder built from the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskCheckActivity_ViewBinder implements ViewBinder<TaskCheckActivity> {
  @Override public Unbinder bind(Finder finder, TaskCheckActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, TaskCheckActivity target, Object source) {
    return new TaskCheckActivityBinder<>(target, finder, source);
  }
}
