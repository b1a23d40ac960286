/*
 * Butter Knife entry point: binding an OutsideCheckListActivity creates an OutsideCheckListBinder
 * for that target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideCheckListActivity_ViewBinder implements ViewBinder<OutsideCheckListActivity> {
  @Override
  public Unbinder bind(Finder finder, OutsideCheckListActivity target, Object source) {
    return new OutsideCheckListBinder<>(target, finder, source);
  }

}
