/*
 * Butter Knife binder for PersonalVerificationActivity, found through the target class name plus
 * the _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalVerificationActivity_ViewBinder implements ViewBinder<PersonalVerificationActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalVerificationActivity target, Object source) {
        // Hands target, finder and source to the named unbinder class, whose Unbinder the caller
        // keeps.
        return new PersonalVerificationUnbinder<PersonalVerificationActivity>(target, finder, source);
    }
}
