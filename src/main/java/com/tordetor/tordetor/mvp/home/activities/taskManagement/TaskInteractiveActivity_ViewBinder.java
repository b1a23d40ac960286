/*
 * Each Butter Knife bind call for TaskInteractiveActivity creates a fresh
 * TaskInteractiveActivityBinder from the finder, target and source, and returns it as the Unbinder
 * for later release.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife hook that hands binding over to TaskInteractiveActivityBinder.
 */
public final class TaskInteractiveActivity_ViewBinder implements ViewBinder<TaskInteractiveActivity> {
  @Override public Unbinder bind(Finder finder, TaskInteractiveActivity target, Object source) {
    return new TaskInteractiveActivityBinder<>(target, finder, source);
  }
}
