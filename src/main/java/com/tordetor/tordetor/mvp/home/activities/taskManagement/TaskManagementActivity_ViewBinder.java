/*
 * ButterKnife view binder for TaskManagementActivity: bind passes straight to createBinding, which
 * returns a TaskManagementActivityBinder built from the target, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskManagementActivity_ViewBinder implements ViewBinder<TaskManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskManagementActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, TaskManagementActivity target, Object source) {
    return new TaskManagementActivityBinder<>(target, finder, source);
  }
}
