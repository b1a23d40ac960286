/*
 * Connects MyDepartMentDetailActivity to Butter Knife: bind passes its arguments unchanged to
 * bindActivity, which builds a MyDepartmentDetailBinder for the target and returns it as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDepartMentDetailActivity_ViewBinder implements ViewBinder<MyDepartMentDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyDepartMentDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, MyDepartMentDetailActivity target, Object source) {
    return new MyDepartmentDetailBinder<MyDepartMentDetailActivity>(target, finder, source);
  }
}
