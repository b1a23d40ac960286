/*
 * Gives the binding framework a new AddSocialSecurityCardBinder for each bind call on
 * AddSocialSecurityCardActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSocialSecurityCardActivity_ViewBinder implements ViewBinder<AddSocialSecurityCardActivity> {
    @Override
    public Unbinder bind(Finder finder, AddSocialSecurityCardActivity target, Object source) {
        return new AddSocialSecurityCardBinder<>(target, finder, source);
    }
}
