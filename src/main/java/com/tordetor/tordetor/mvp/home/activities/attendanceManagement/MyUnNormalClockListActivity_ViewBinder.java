/*
 * Butter Knife binder for MyUnNormalClockListActivity: bind returns a new
 * UnNormalClockListActivityBinding built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUnNormalClockListActivity_ViewBinder implements ViewBinder<MyUnNormalClockListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyUnNormalClockListActivity target, Object source) {
    return new UnNormalClockListActivityBinding<>(target, finder, source);
  }
}
