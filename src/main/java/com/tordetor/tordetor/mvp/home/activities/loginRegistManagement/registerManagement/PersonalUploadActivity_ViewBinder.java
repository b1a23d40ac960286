/*
 * Butter Knife binder for PersonalUploadActivity, found through the target class name plus the
 * _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalUploadActivity_ViewBinder implements ViewBinder<PersonalUploadActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalUploadActivity target, Object source) {
        // Hands target, finder and source to the named unbinder class, whose Unbinder the caller
        // keeps.
        return new PersonalUploadUnbinder<PersonalUploadActivity>(target, finder, source);
    }
}
