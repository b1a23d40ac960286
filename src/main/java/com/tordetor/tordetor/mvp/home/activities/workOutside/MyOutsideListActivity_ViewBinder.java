/*
 * Connects ButterKnife's binding entry point to MyOutsideListActivity: bind casts the target to
 * the activity and returns a MyOutsideListActivity_Unbinder built from the target, finder and
 * source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOutsideListActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (MyOutsideListActivity) target, source);
  }

  public Unbinder bindActivity(Finder finder, MyOutsideListActivity target, Object source) {
    return new MyOutsideListActivity_Unbinder<>(target, finder, source);
  }
}
