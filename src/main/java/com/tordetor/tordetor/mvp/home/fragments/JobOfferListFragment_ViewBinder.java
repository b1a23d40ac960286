/*
 * Binds a JobOfferListFragment by passing the target, finder and source to a
 * JobOfferListFragmentBinder and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JobOfferListFragment_ViewBinder implements ViewBinder<JobOfferListFragment> {
  @Override
  public Unbinder bind(Finder finder, JobOfferListFragment target, Object source) {
    return new JobOfferListFragmentBinder<>(target, finder, source);
  }
}
