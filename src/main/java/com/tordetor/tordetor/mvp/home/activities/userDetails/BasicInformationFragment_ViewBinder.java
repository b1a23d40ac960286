/*
 * ButterKnife view binder for BasicInformationFragment: bind forwards its finder, target and
 * source to createBasicInformationFragmentUnbinder, which returns a new BasicInformationBinder as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasicInformationFragment_ViewBinder implements ViewBinder<BasicInformationFragment> {
  @Override
  public Unbinder bind(Finder finder, final BasicInformationFragment target, Object source) {
    return createBasicInformationFragmentUnbinder(finder, target, source);
  }

  public Unbinder createBasicInformationFragmentUnbinder(Finder finder,
                                                         final BasicInformationFragment target,
                                                         Object source) {
    // Each bind call gets its own binder instance.
    return new BasicInformationBinder<>(target, finder, source);
  }
}
