/*
 * Butter Knife binder for PersonalRegisterActivity, found through the target class name plus the
 * _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalRegisterActivity_ViewBinder implements ViewBinder<PersonalRegisterActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalRegisterActivity target, Object source) {
        // Hands target, finder and source to the named binder, whose Unbinder the caller keeps.
        return new PersonalRegisterActivityBinder<PersonalRegisterActivity>(target, finder, source);
    }
}
