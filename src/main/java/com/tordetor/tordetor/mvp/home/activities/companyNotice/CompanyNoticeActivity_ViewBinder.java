/*
 * Connects CompanyNoticeActivity to ButterKnife's binder lookup: bind hands target, finder and
 * source to a CompanyNoticeBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyNoticeActivity_ViewBinder implements ViewBinder<CompanyNoticeActivity> {
    @Override
    public Unbinder bind(Finder finder, CompanyNoticeActivity target, Object source) {
        return new CompanyNoticeBinding<CompanyNoticeActivity>(target, finder, source);
    }
}
