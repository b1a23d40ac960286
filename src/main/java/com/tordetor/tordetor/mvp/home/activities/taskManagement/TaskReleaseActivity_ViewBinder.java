/*
 * ButterKnife binder for TaskReleaseActivity: bind delegates to createUnbinder, which returns a
 * new TaskReleaseActivityBinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskReleaseActivity_ViewBinder
        implements ViewBinder<TaskReleaseActivity> {
    @Override
    public Unbinder bind(Finder finder, TaskReleaseActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, TaskReleaseActivity target, Object source) {
        return new TaskReleaseActivityBinder<>(target, finder, source);
    }
}
