/*
 * Butter Knife view binder for MyTasksActivity. Both bind and bindActivity hand back a new
 * MyTasksActivityBinder, built from the target activity, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTasksActivity_ViewBinder
    implements ViewBinder<MyTasksActivity> {
  @Override
  public Unbinder bind(Finder finder, MyTasksActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, MyTasksActivity target,
      Object source) {
    return new MyTasksActivityBinder<>(target, finder, source);
  }
}
