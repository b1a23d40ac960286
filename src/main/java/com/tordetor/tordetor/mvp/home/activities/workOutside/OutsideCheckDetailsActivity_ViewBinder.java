/*
 * Butter Knife's entry point for binding OutsideCheckDetailsActivity: bind passes the target,
 * finder and source to OutsideCheckDetailsBinder, whose Unbinder releases the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideCheckDetailsActivity_ViewBinder implements ViewBinder<OutsideCheckDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OutsideCheckDetailsActivity target, Object source) {
    return new OutsideCheckDetailsBinder<>(target, finder, source);
  }
}
