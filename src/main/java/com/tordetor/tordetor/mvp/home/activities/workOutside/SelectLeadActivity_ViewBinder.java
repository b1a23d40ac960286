/*
 * bind forwards to createUnbinder, which returns a new SelectLeadActivityBinder built from the
 * target activity, the finder and the view source as that activity's Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectLeadActivity_ViewBinder implements ViewBinder<SelectLeadActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectLeadActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }
  public Unbinder createUnbinder(Finder finder, SelectLeadActivity target,
      Object source) {
    return new SelectLeadActivityBinder<SelectLeadActivity>(target, finder, source);
  }
}
