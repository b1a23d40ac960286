/*
 * Binds views for SelectStaffActivity by handing the target, finder and source to
 * SelectStaffActivityBinding, which returns the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectStaffActivity_ViewBinder implements ViewBinder<SelectStaffActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectStaffActivity target, Object source) {
    return new SelectStaffActivityBinding<>(target, finder, source);
  }
}
