/*
 * Butter Knife binder for PersonalBindingActivity, found through the target class name plus the
 * _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalBindingActivity_ViewBinder implements ViewBinder<PersonalBindingActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalBindingActivity target, Object source) {
        // Hands target, finder and source to the named binder, whose Unbinder the caller keeps.
        return new PersonalBindingActivityBinder<PersonalBindingActivity>(target, finder, source);
    }
}
