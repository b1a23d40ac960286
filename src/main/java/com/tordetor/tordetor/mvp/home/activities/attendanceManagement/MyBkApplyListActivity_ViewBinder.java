/*
 * Butter Knife view binder for MyBkApplyListActivity; bind passes the target, finder and source to
 * MyBkApplyListActivityBinder and returns its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBkApplyListActivity_ViewBinder implements ViewBinder<MyBkApplyListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBkApplyListActivity target, Object source) {
    return new MyBkApplyListActivityBinder<>(target, finder, source);
  }
}
