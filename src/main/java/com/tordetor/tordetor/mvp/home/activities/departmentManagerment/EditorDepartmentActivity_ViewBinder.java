/*
 * Butter Knife view binder for EditorDepartmentActivity: bind passes straight to bindActivity,
 * which returns a new EditorDepartmentBinder made from the target activity, the finder and the
 * source.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditorDepartmentActivity_ViewBinder implements ViewBinder<EditorDepartmentActivity> {
  @Override public Unbinder bind(Finder finder, EditorDepartmentActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditorDepartmentActivity target, Object source) {
    return new EditorDepartmentBinder<EditorDepartmentActivity>(target, finder, source);
  }
}
