/*
 * Connects AccommodationSetActivity to ButterKnife. bind casts the untyped target, which throws
 * ClassCastException for other types, and bindTarget returns a new AccommodationSetActivityBinder
 * made from target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccommodationSetActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (AccommodationSetActivity) target, source);
  }

  public Unbinder bindTarget(Finder finder, AccommodationSetActivity target, Object source) {
    return new AccommodationSetActivityBinder<>(target, finder, source);
  }
}
