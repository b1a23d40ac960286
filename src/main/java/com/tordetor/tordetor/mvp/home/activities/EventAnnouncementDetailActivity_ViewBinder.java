/*
 * Butter Knife binder that builds the binding connecting EventAnnouncementDetailActivity's
 * annotated views and click handler to the target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EventAnnouncementDetailActivity_ViewBinder implements ViewBinder<EventAnnouncementDetailActivity> {
  /**
   * The binding object it returns is also the Unbinder.
   */
  @Override
  public Unbinder bind(Finder finder, EventAnnouncementDetailActivity target, Object source) {
    return new EventAnnouncementDetailActivityBinding<>(target, finder, source);
  }
}
