/*
 * Connects ShowDepartMentActivity to Butter Knife: bind passes its arguments unchanged to
 * bindActivity, which builds a ShowDepartmentBinder for the target and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowDepartMentActivity_ViewBinder implements ViewBinder<ShowDepartMentActivity> {
  @Override public Unbinder bind(Finder finder, ShowDepartMentActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, ShowDepartMentActivity target, Object source) {
    return new ShowDepartmentBinder<ShowDepartMentActivity>(target, finder, source);
  }
}
