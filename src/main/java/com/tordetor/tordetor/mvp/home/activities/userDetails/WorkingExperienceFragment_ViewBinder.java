/*
 * ButterKnife view binder for WorkingExperienceFragment: bind passes its finder, target and source
 * to createWorkingExperienceFragmentUnbinder, which builds a new WorkingExperienceBinder and
 * returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkingExperienceFragment_ViewBinder implements ViewBinder<WorkingExperienceFragment> {
  @Override
  public Unbinder bind(Finder finder, final WorkingExperienceFragment target, Object source) {
    return createWorkingExperienceFragmentUnbinder(finder, target, source);
  }

  public Unbinder createWorkingExperienceFragmentUnbinder(Finder finder,
                                                         final WorkingExperienceFragment target,
                                                         Object source) {
    // Each bind call gets its own binder instance.
    return new WorkingExperienceBinder<>(target, finder, source);
  }
}
