/*
 * Implements ButterKnife's ViewBinder for TrackRewardListActivity by building a
 * TrackRewardListActivityBinder from target, finder and source and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrackRewardListActivity_ViewBinder implements ViewBinder<TrackRewardListActivity> {
  @Override
  public Unbinder bind(Finder finder, TrackRewardListActivity target, Object source) {
    return new TrackRewardListActivityBinder<>(target, finder, source);
  }
}
