/*
 * Butter Knife view binder for EnterpAnnouncementActivity. bind simply calls createUnbinder, which
 * builds and returns an EnterpAnnouncementActivityUnbinder for the given target, finder and
 * source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpAnnouncementActivity_ViewBinder implements ViewBinder<EnterpAnnouncementActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpAnnouncementActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EnterpAnnouncementActivity target,
      Object source) {
    return new EnterpAnnouncementActivityUnbinder<>(target, finder, source);
  }
}
