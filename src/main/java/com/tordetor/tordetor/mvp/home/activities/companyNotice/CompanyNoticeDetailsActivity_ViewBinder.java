/*
 * Connects CompanyNoticeDetailsActivity to Butter Knife binding: bind delegates to createUnbinder,
 * which returns a new CompanyNoticeDetailsBinding built from the target activity, the finder and
 * the source.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyNoticeDetailsActivity_ViewBinder implements ViewBinder<CompanyNoticeDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyNoticeDetailsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CompanyNoticeDetailsActivity target, Object source) {
    return new CompanyNoticeDetailsBinding<>(target, finder, source);
  }
}
