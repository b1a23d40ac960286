/*
 * Butter Knife view binder for EditProfileActivity: bind forwards to bindActivity, which returns a
 * new EditProfileActivityBinding made from the target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditProfileActivity_ViewBinder implements ViewBinder<EditProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, EditProfileActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditProfileActivity target, Object source) {
    return new EditProfileActivityBinding<>(target, finder, source);
  }
}
