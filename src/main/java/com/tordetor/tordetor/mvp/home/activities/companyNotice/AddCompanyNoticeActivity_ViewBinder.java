package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point; binding is delegated to a new AddCompanyNoticeBinding built for each
 * call.
 */
public final class AddCompanyNoticeActivity_ViewBinder implements ViewBinder<AddCompanyNoticeActivity> {
    @Override
    public Unbinder bind(Finder finder, AddCompanyNoticeActivity target, Object source) {
        return new AddCompanyNoticeBinding<AddCompanyNoticeActivity>(target, finder, source);
    }
}
