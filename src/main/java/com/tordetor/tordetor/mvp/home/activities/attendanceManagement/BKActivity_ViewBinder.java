/*
 * Answers ButterKnife's bind request for a BKActivity by returning a BKActivityUnbinder built from
 * the given finder, target and source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BKActivity_ViewBinder implements ViewBinder<BKActivity> {
  @Override
  public Unbinder bind(Finder finder, BKActivity target, Object source) {
    return new BKActivityUnbinder<>(target, finder, source);
  }
}
