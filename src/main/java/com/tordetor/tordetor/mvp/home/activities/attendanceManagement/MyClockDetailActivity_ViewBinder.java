/*
 * Butter Knife binder for MyClockDetailActivity: bind returns a new ClockDetailActivityBinding
 * built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyClockDetailActivity_ViewBinder implements ViewBinder<MyClockDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyClockDetailActivity target, Object source) {
    return new ClockDetailActivityBinding<>(target, finder, source);
  }
}
