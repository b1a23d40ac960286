package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAnnouncementsActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast throws ClassCastException if target is not an AddAnnouncementsActivity.
    return bindTarget(finder, (AddAnnouncementsActivity) target, source);
  }

  public Unbinder bindTarget(Finder finder, AddAnnouncementsActivity target, Object source) {
    // Each bind returns a new binder instance for this target.
    return new AddAnnouncementsActivityBinder<>(target, finder, source);
  }
}
