/*
 * Butter Knife view binder for EditProjectExperienceActivity; bind delegates to bindActivity,
 * which wraps the target, finder and source in a new EditProjectExperienceActivityBinding returned
 * as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditProjectExperienceActivity_ViewBinder implements ViewBinder<EditProjectExperienceActivity> {
  @Override
  public Unbinder bind(Finder finder, EditProjectExperienceActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, EditProjectExperienceActivity target, Object source) {
    return new EditProjectExperienceActivityBinding<>(target, finder, source);
  }
}
