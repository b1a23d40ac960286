/*
 * Butter Knife binder for WorkplaceCircleFragment. bind passes straight to bindTarget, which
 * returns a new WorkplaceCircleFragmentBinder for the target, finder and source. That Unbinder is
 * the handle used to release the bindings.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkplaceCircleFragment_ViewBinder implements ViewBinder<WorkplaceCircleFragment> {
  @Override public Unbinder bind(Finder finder, WorkplaceCircleFragment target, Object source) {
    return bindTarget(finder, target, source);
  }

  public Unbinder bindTarget(Finder finder, WorkplaceCircleFragment target, Object source) {
    return new WorkplaceCircleFragmentBinder<>(target, finder, source);
  }
}
