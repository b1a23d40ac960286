/*
 * Adapts SettingActivity to ButterKnife's ViewBinder interface. bind hands its arguments to
 * createUnbinder, which builds a SettingActivityBinding from the target, finder and source and
 * returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
    @Override
    public Unbinder bind(Finder finder, final SettingActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, final SettingActivity target, Object source) {
        return new SettingActivityBinding<>(target, finder, source);
    }
}
