/*
 * ButterKnife view binder for FragmentListSelect: bind hands its arguments to
 * createFragmentListSelectUnbinder, which builds a ListSelectFragmentUnbinder whose constructor
 * looks up the fragment's view.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentListSelect_ViewBinder implements ViewBinder<FragmentListSelect> {
  @Override
  public Unbinder bind(Finder finder, final FragmentListSelect target, Object source) {
    return createFragmentListSelectUnbinder(finder, target, source);
  }

  public Unbinder createFragmentListSelectUnbinder(Finder finder, final FragmentListSelect target,
                                               Object source) {

    // The caller keeps this object and calls unbind on it to clear the view.
    return new ListSelectFragmentUnbinder<>(target, finder, source);
  }
}
