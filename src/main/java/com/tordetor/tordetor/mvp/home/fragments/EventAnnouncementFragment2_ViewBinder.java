/*
 * Connects EventAnnouncementFragment2 to ButterKnife's ViewBinder interface: bind passes the
 * finder, target and source to createUnbinder, which returns them wrapped in a new
 * EventAnnouncementFragment2Binder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EventAnnouncementFragment2_ViewBinder implements ViewBinder<EventAnnouncementFragment2> {
  @Override
  public Unbinder bind(Finder finder, EventAnnouncementFragment2 target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EventAnnouncementFragment2 target,
      Object source) {
    return new EventAnnouncementFragment2Binder<>(target, finder, source);
  }
}
