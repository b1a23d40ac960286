/*
 * Connects CompanyDetailsActivity to ButterKnife. bind returns a CompanyDetailsActivityBinding
 * built from the target, finder and source, and that object serves as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDetailsActivity_ViewBinder implements ViewBinder<CompanyDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, CompanyDetailsActivity target, Object source) {
        return new CompanyDetailsActivityBinding<>(target, finder, source);
    }
}
