/*
 * Binds TaskCheckListActivity's views through ButterKnife: bind hands off to bindActivity, which
 * returns a TaskCheckListActivityBinder built from the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskCheckListActivity_ViewBinder implements ViewBinder<TaskCheckListActivity> {
  @Override public Unbinder bind(Finder finder, TaskCheckListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, TaskCheckListActivity target, Object source) {
    return new TaskCheckListActivityBinder<>(target, finder, source);
  }
}
