/*
 * Butter Knife view binder for ColleaguesListActivity: bind passes straight to bindActivity, which
 * returns a new ColleaguesListUnbinder made from the target activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColleaguesListActivity_ViewBinder implements ViewBinder<ColleaguesListActivity> {
  @Override public Unbinder bind(Finder finder, ColleaguesListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, ColleaguesListActivity target, Object source) {
    return new ColleaguesListUnbinder<ColleaguesListActivity>(target, finder, source);
  }
}
