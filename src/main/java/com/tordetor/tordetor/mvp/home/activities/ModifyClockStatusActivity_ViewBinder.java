/*
 * Binds a ModifyClockStatusActivity by handing target, finder and source to a new
 * ModifyClockStatusActivityBinding, which is returned as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyClockStatusActivity_ViewBinder implements ViewBinder<ModifyClockStatusActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyClockStatusActivity target, Object source) {
    return new ModifyClockStatusActivityBinding<>(target, finder, source);
  }
}
