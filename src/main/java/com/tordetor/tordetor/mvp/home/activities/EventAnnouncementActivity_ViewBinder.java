/*
 * Butter Knife binder that builds the binding connecting EventAnnouncementActivity's annotated
 * views and click handlers to the target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EventAnnouncementActivity_ViewBinder implements ViewBinder<EventAnnouncementActivity> {
  /**
   * Returns the binding, which also serves as the Unbinder.
   */
  @Override
  public Unbinder bind(Finder finder, EventAnnouncementActivity target, Object source) {
    return new EventAnnouncementActivityBinding<>(target, finder, source);
  }
}
