package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that creates the binding instance for this activity's bound views and
 * click handlers.
 */
public final class CorporateAnnouncementsActivity_ViewBinder implements ViewBinder<CorporateAnnouncementsActivity> {
  @Override
  public Unbinder bind(Finder finder, CorporateAnnouncementsActivity target, Object source) {
    return new CorporateAnnouncementsActivityBinding<>(target, finder, source);
  }
}
