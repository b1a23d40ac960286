/*
 * Butter Knife ViewBinder for PersonalLoginActivity: every bind call returns a fresh
 * PersonalLoginBinder built from the finder, target and source, and that object is the binding's
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalLoginActivity_ViewBinder
    implements ViewBinder<PersonalLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalLoginActivity target, Object source) {
    return new PersonalLoginBinder<>(target, finder, source);
  }
}
