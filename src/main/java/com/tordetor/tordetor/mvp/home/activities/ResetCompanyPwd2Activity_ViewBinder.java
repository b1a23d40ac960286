/*
 * Binder entry point for ResetCompanyPwd2Activity. bind forwards to bindActivity, which wraps the
 * target, finder and source in a ResetCompanyPwd2ActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetCompanyPwd2Activity_ViewBinder implements ViewBinder<ResetCompanyPwd2Activity>
{
  @Override
  public Unbinder bind(Finder finder, ResetCompanyPwd2Activity target, Object source)
  {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,  ResetCompanyPwd2Activity target, Object source)
  {
    return new ResetCompanyPwd2ActivityBinder<>(target, finder, source);
  }
}
