/*
 * Connects ButterKnife to EnterpriseInfoConfirmActivity: bind passes the finder, target activity
 * and source to bindActivity, which builds the matching binder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 功能：EnterpriseInfoConfirmActivity ViewBinder工具类，布置代码中Binder.bind()使用
 */
public final class EnterpriseInfoConfirmActivity_ViewBinder implements ViewBinder<EnterpriseInfoConfirmActivity> {
  @Override public Unbinder bind(Finder finder, EnterpriseInfoConfirmActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EnterpriseInfoConfirmActivity target, Object source) {
    // Returned as the Unbinder that later releases the activity's bound views.
    return new EnterpriseInfoConfirmActivityBinder<>(target, finder, source);
  }
}
