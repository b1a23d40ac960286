/*
 * Butter Knife view binder for EditDepartMentKPIActivity: bind passes straight to bindActivity,
 * which returns a new EditDepartmentKpiBinder made from the target activity, the finder and the
 * source.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditDepartMentKPIActivity_ViewBinder implements ViewBinder<EditDepartMentKPIActivity> {
  @Override public Unbinder bind(Finder finder, EditDepartMentKPIActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditDepartMentKPIActivity target, Object source) {
    return new EditDepartmentKpiBinder<EditDepartMentKPIActivity>(target, finder, source);
  }
}
