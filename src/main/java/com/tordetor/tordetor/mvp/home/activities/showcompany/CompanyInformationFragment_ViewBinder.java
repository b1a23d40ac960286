/*
 * Binds a CompanyInformationFragment's views: bind passes the target, finder and source to a new
 * CompanyInformationFragmentBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyInformationFragment_ViewBinder implements ViewBinder<CompanyInformationFragment> {
  @Override
  public Unbinder bind(Finder finder, CompanyInformationFragment target, Object source) {
    return new CompanyInformationFragmentBinding<>(target, finder, source);
  }
}
