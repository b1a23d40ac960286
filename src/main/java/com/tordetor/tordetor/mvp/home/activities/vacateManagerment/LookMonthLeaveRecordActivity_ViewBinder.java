/*
 * Connects LookMonthLeaveRecordActivity to ButterKnife: bind forwards to bindActivity, which
 * returns a new LookMonthLeaveRecordActivityBinder as the Unbinder for that target and source.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookMonthLeaveRecordActivity_ViewBinder implements ViewBinder<LookMonthLeaveRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, LookMonthLeaveRecordActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, LookMonthLeaveRecordActivity target, Object source) {
    return new LookMonthLeaveRecordActivityBinder<>(target, finder, source);
  }
}
