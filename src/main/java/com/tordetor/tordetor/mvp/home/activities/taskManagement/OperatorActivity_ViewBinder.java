/*
 * Butter Knife view binder for OperatorActivity. Both bind and bindActivity hand back a new
 * OperatorActivityBinder, built from the target activity, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OperatorActivity_ViewBinder
    implements ViewBinder<OperatorActivity> {
  @Override
  public Unbinder bind(Finder finder, OperatorActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, OperatorActivity target,
      Object source) {
    return new OperatorActivityBinder<>(target, finder, source);
  }
}
