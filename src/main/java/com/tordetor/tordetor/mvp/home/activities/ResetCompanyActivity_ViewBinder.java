/*
 * Connects ButterKnife's ViewBinder entry point to ResetCompanyActivity. bind passes its arguments
 * unchanged to bindResetCompanyActivity, which creates a ResetCompanyActivityBinder and returns it
 * as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetCompanyActivity_ViewBinder
  implements ViewBinder<ResetCompanyActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, ResetCompanyActivity paramResetCompanyActivity, Object paramObject)
  {
    return bindResetCompanyActivity(paramFinder, paramResetCompanyActivity, paramObject);
  }
  
  public Unbinder bindResetCompanyActivity(Finder paramFinder, ResetCompanyActivity paramResetCompanyActivity, Object paramObject)
  {
    // Target first, then the finder and the source object.
    return new ResetCompanyActivityBinder(paramResetCompanyActivity, paramFinder, paramObject);
  }
}
