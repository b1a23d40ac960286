/*
 * Connects CompanyHiringFragment to ButterKnife. bind builds a CompanyHiringFragmentBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyHiringFragment_ViewBinder implements ViewBinder<CompanyHiringFragment> {
    @Override
    public Unbinder bind(Finder finder, CompanyHiringFragment target, Object source) {
        return new CompanyHiringFragmentBinding<>(target, finder, source);
    }
}
