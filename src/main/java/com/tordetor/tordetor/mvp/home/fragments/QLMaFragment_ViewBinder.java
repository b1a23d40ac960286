/*
 * Supplies the binder for QLMaFragment: bind hands off to createUnbinder, which builds a
 * QLMaFragmentBinder from the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QLMaFragment_ViewBinder implements ViewBinder<QLMaFragment> {
  @Override
  public Unbinder bind(Finder finder, QLMaFragment target, Object source) {
    return createUnbinder(finder,target,source);
  }

  public Unbinder createUnbinder(Finder finder, QLMaFragment target, Object source) {
    return new QLMaFragmentBinder<>(target,finder,source);
  }
}
