/*
 * Connects LocationMapActivity to ButterKnife: bind passes the target, finder and source to
 * LocationMapActivity_Unbinder and returns that unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationMapActivity_ViewBinder implements ViewBinder<LocationMapActivity> {
  @Override public Unbinder bind(Finder finder, LocationMapActivity target, Object source) {
    return new LocationMapActivity_Unbinder<LocationMapActivity>(target, finder, source);
  }
}
