/*
 * Connects ButterKnife's ViewBinder entry point to QlmDetailActivity. bind passes its arguments
 * unchanged to bindQlmDetailActivity, which creates a QlmDetailActivityBinder and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QlmDetailActivity_ViewBinder
  implements ViewBinder<QlmDetailActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, QlmDetailActivity paramQlmDetailActivity, Object paramObject)
  {
    return bindQlmDetailActivity(paramFinder, paramQlmDetailActivity, paramObject);
  }
  
  public Unbinder bindQlmDetailActivity(Finder paramFinder, QlmDetailActivity paramQlmDetailActivity, Object paramObject)
  {
    // The target is passed first, ahead of the finder and the source object.
    return new QlmDetailActivityBinder(paramQlmDetailActivity, paramFinder, paramObject);
  }
}
