/*
 * Implements ButterKnife's ViewBinder for TrackRecordActivity by building a
 * TrackRecordActivityBinder from target, finder and source and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrackRecordActivity_ViewBinder implements ViewBinder<TrackRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, TrackRecordActivity target, Object source) {
    return new TrackRecordActivityBinder<>(target, finder, source);
  }
}
