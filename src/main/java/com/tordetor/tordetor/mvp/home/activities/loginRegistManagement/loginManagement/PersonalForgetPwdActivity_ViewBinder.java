/*
 * Butter Knife ViewBinder for PersonalForgetPwdActivity: each bind call hands the finder, target
 * and source to a new PersonalForgetPwdBinder and returns it as that binding's Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalForgetPwdActivity_ViewBinder
    implements ViewBinder<PersonalForgetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalForgetPwdActivity target, Object source) {
    return new PersonalForgetPwdBinder<>(target, finder, source);
  }
}
