/*
 * Answers ButterKnife's bind request for a ClockPointActivity by returning a ClockPointUnbinder
 * built from the given finder, target and source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClockPointActivity_ViewBinder implements ViewBinder<ClockPointActivity> {
  @Override
  public Unbinder bind(Finder finder, ClockPointActivity target, Object source) {
    return new ClockPointUnbinder<>(target, finder, source);
  }
}
