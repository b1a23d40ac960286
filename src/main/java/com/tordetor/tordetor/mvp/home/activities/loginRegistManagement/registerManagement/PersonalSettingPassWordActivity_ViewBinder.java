/*
 * Butter Knife binder for PersonalSettingPassWordActivity, found through the target class name
 * plus the _ViewBinder suffix.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalSettingPassWordActivity_ViewBinder implements ViewBinder<PersonalSettingPassWordActivity> {
    @Override
    public Unbinder bind(Finder finder, final PersonalSettingPassWordActivity target, Object source) {
        // Hands target, finder and source to the named unbinder class, whose Unbinder the caller
        // keeps.
        return new PersonalSettingPassWordUnbinder<PersonalSettingPassWordActivity>(target, finder, source);
    }
}
