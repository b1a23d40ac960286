/*
 * Implements Butter Knife's ViewBinder for DepartMentListActivity by returning a new
 * DepartMentListActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartMentListActivity_ViewBinder implements ViewBinder<DepartMentListActivity> {
  @Override
  public Unbinder bind(Finder finder, DepartMentListActivity target, Object source) {
    return new DepartMentListActivityUnbinder<>(target, finder, source);
  }
}
