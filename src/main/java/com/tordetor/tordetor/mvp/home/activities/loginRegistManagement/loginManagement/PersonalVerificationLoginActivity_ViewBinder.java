/*
 * Butter Knife ViewBinder for PersonalVerificationLoginActivity: each bind call creates a
 * PersonalVerificationLoginBinder from the finder, target and source and returns it as that
 * binding's Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalVerificationLoginActivity_ViewBinder
    implements ViewBinder<PersonalVerificationLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalVerificationLoginActivity target, Object source) {
    return new PersonalVerificationLoginBinder<>(target, finder, source);
  }
}
