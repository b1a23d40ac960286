/*
 * Butter Knife binder for PersonalInformationActivity, found through the target class name plus
 * the _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalInformationActivity_ViewBinder implements ViewBinder<PersonalInformationActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalInformationActivity target, Object source) {
        // Hands target, finder and source to the named binder, whose Unbinder the caller keeps.
        return new PersonalInformationActivityBinder<PersonalInformationActivity>(target, finder, source);
    }
}
