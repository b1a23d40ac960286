/*
 * Connects the resignation form to view binding by returning a
 * ResignationApplicationActivityBinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResignationApplicationActivity_ViewBinder implements ViewBinder<ResignationApplicationActivity> {
  @Override
  public Unbinder bind(Finder finder, ResignationApplicationActivity target, Object source) {
    return new ResignationApplicationActivityBinder<>(target, finder, source);
  }
}
