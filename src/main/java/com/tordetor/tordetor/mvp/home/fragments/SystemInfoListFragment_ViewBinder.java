/*
 * Supplies the binder for SystemInfoListFragment: bind delegates to createUnbinder, which
 * constructs a SystemInfoListFragmentBinder over the target, finder and source and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemInfoListFragment_ViewBinder implements ViewBinder<SystemInfoListFragment> {
  @Override
  public Unbinder bind(Finder finder, SystemInfoListFragment target, Object source) {
    return createUnbinder(finder,target,source);
  }

  public Unbinder createUnbinder(Finder finder, SystemInfoListFragment target, Object source) {
    return new SystemInfoListFragmentBinder<>(target,finder,source);
  }
}
