/*
 * Binds an OutsideStaffListActivity by returning a new OutsideStaffListActivityBinder built from
 * the given target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideStaffListActivity_ViewBinder implements ViewBinder<OutsideStaffListActivity> {
  @Override
  public Unbinder bind(Finder finder, OutsideStaffListActivity target, Object source) {
    return new OutsideStaffListActivityBinder<>(target, finder, source);
  }
}
