/*
 * Each Butter Knife bind call for TaskCopyListActivity creates a fresh TaskCopyListActivityBinder
 * from the finder, target and source, and returns it as the Unbinder for later release.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife hook that hands binding over to TaskCopyListActivityBinder.
 */
public final class TaskCopyListActivity_ViewBinder implements ViewBinder<TaskCopyListActivity> {
  @Override public Unbinder bind(Finder finder, TaskCopyListActivity target, Object source) {
    return new TaskCopyListActivityBinder<>(target, finder, source);
  }
}
