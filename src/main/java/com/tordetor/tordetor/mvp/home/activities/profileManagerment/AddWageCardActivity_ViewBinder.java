/*
 * Binds views for AddWageCardActivity. bind forwards to bindActivity, which returns a new
 * AddWageCardBinder built from the target, finder and source; the caller uses it as the Unbinder
 * to release the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddWageCardActivity_ViewBinder implements ViewBinder<AddWageCardActivity> {
  @Override
  public Unbinder bind(Finder finder, AddWageCardActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, AddWageCardActivity target, Object source) {
    return new AddWageCardBinder<>(target, finder, source);
  }
}
