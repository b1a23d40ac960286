/*
 * Connects SettingCompanyActivity to ButterKnife's ViewBinder contract. bind forwards to
 * createUnbinder, which constructs a SettingCompanyActivityBinding from the target, finder and
 * source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingCompanyActivity_ViewBinder implements ViewBinder<SettingCompanyActivity> {
    @Override
    public Unbinder bind(Finder finder, final SettingCompanyActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, final SettingCompanyActivity target, Object source) {
        return new SettingCompanyActivityBinding<>(target, finder, source);
    }
}
