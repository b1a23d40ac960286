package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the activity's views and clicks to ProfileEditContentActivityUnbinder,
 * which is returned as the Unbinder.
 */
@SuppressWarnings("ALL")
public final class ProfileEditContentActivity_ViewBinder implements ViewBinder<ProfileEditContentActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfileEditContentActivity target, Object source) {
    return new ProfileEditContentActivityUnbinder<>(target, finder, source);
  }
}
