package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the activity's views and clicks to UpLoadCardActivityUnbinder, which is
 * returned as the Unbinder.
 */
@SuppressWarnings("ALL")
public final class UpLoadCardActivity_ViewBinder implements ViewBinder<UpLoadCardActivity> {
  @Override
  public Unbinder bind(Finder finder, UpLoadCardActivity target, Object source) {
    return new UpLoadCardActivityUnbinder<>(target, finder, source);
  }
}
