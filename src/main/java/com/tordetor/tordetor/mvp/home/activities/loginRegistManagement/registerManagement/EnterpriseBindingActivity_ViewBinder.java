/*
 * Connects ButterKnife to EnterpriseBindingActivity: bind hands the finder, target activity and
 * source to bindActivity, which builds the matching binder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 功能：EnterpriseBindingActivity ViewBinder工具类，布置代码中Binder.bind()方法时使用
 */
public final class EnterpriseBindingActivity_ViewBinder implements ViewBinder<EnterpriseBindingActivity> {
  @Override public Unbinder bind(Finder finder, EnterpriseBindingActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EnterpriseBindingActivity target, Object source) {
    // That binder is returned as the Unbinder that later releases the activity's bound views.
    return new EnterpriseBindingActivityBinder<>(target, finder, source);
  }
}
