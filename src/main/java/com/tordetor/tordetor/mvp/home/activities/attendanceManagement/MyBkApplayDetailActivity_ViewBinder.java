/*
 * Butter Knife view binder for MyBkApplayDetailActivity; bind passes the target, finder and source
 * to MyBkApplyDetailActivityBinder and returns its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBkApplayDetailActivity_ViewBinder implements ViewBinder<MyBkApplayDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBkApplayDetailActivity target, Object source) {
    return new MyBkApplyDetailActivityBinder<>(target, finder, source);
  }
}
