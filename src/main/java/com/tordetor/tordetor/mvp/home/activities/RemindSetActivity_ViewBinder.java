/*
 * Connects ButterKnife's ViewBinder entry point to RemindSetActivity. bind passes its arguments
 * unchanged to bindRemindSetActivity, which creates a RemindSetActivityBinder and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemindSetActivity_ViewBinder
  implements ViewBinder<RemindSetActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, RemindSetActivity paramRemindSetActivity, Object paramObject)
  {
    return bindRemindSetActivity(paramFinder, paramRemindSetActivity, paramObject);
  }
  
  public Unbinder bindRemindSetActivity(Finder paramFinder, RemindSetActivity paramRemindSetActivity, Object paramObject)
  {
    // Target first, then the finder and the source object.
    return new RemindSetActivityBinder(paramRemindSetActivity, paramFinder, paramObject);
  }
}
