/*
 * ButterKnife view binder for WorkplaceInformationFragment: bind forwards its finder, target and
 * source to createWorkplaceInformationFragmentUnbinder, which returns a new
 * WorkplaceInformationBinder as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkplaceInformationFragment_ViewBinder implements ViewBinder<WorkplaceInformationFragment> {
  @Override
  public Unbinder bind(Finder finder, final WorkplaceInformationFragment target, Object source) {
    return createWorkplaceInformationFragmentUnbinder(finder, target, source);
  }

  public Unbinder createWorkplaceInformationFragmentUnbinder(Finder finder,
                                                             final WorkplaceInformationFragment target,
                                                             Object source) {
    // A new binder per bind call; the caller later calls unbind on it.
    return new WorkplaceInformationBinder<>(target, finder, source);
  }
}
