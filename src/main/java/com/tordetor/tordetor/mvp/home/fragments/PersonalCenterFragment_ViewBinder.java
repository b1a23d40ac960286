/*
 * Supplies the binder for PersonalCenterFragment: bind passes straight to createUnbinder, which
 * constructs a PersonalCenterFragmentBinder from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCenterFragment_ViewBinder implements ViewBinder<PersonalCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalCenterFragment target, Object source) {
    return createUnbinder(finder,target,source);
  }

  public Unbinder createUnbinder(Finder finder, PersonalCenterFragment target, Object source) {
    return new PersonalCenterFragmentBinder<>(target,finder,source);
  }
}
