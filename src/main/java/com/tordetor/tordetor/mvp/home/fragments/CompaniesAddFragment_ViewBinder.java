/*
 * Butter Knife view binder that hands the binding of CompaniesAddFragment to a
 * CompaniesAddFragmentBinder built from the target, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompaniesAddFragment_ViewBinder implements ViewBinder<CompaniesAddFragment> {
  @Override
  public Unbinder bind(Finder finder, CompaniesAddFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, CompaniesAddFragment target, Object source) {
    return new CompaniesAddFragmentBinder<>(target, finder, source);
  }
}
