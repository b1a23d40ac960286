/*
 * Butter Knife binder for JobLogActivity: bind casts the target and returns a new
 * JobLogActivityBinder, built from target, finder and source, as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobLogActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (JobLogActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, JobLogActivity target, Object source) {
    return new JobLogActivityBinder<>(target, finder, source);
  }
}
