/*
 * Butter Knife view binder for SelectEmployeeActivity. Both bind and bindActivity hand back a new
 * SelectEmployeeActivityBinder, built from the target activity, finder and source, as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectEmployeeActivity_ViewBinder
    implements ViewBinder<SelectEmployeeActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectEmployeeActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, SelectEmployeeActivity target,
      Object source) {
    return new SelectEmployeeActivityBinder<>(target, finder, source);
  }
}
