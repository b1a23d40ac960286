/*
 * Butter Knife view binder for EditoJobInfoActivity: bind forwards to bindActivity, which returns
 * a new EditJobInfoActivityBinding for the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditoJobInfoActivity_ViewBinder implements ViewBinder<EditoJobInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditoJobInfoActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditoJobInfoActivity target, Object source) {
    return new EditJobInfoActivityBinding<>(target, finder, source);
  }
}
