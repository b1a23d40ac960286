/*
 * Connects ButterKnife's ViewBinder entry point to RecordTheEvaluationActivity. bind passes its
 * finder, target and source to bindRecordTheEvaluationActivity, which creates a
 * RecordTheEvaluationActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordTheEvaluationActivity_ViewBinder
  implements ViewBinder<RecordTheEvaluationActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, RecordTheEvaluationActivity paramRecordTheEvaluationActivity, Object paramObject)
  {
    return bindRecordTheEvaluationActivity(paramFinder, paramRecordTheEvaluationActivity, paramObject);
  }
  
  public Unbinder bindRecordTheEvaluationActivity(Finder paramFinder, RecordTheEvaluationActivity paramRecordTheEvaluationActivity, Object paramObject)
  {
    // Target first, then the finder and the source object, unlike the order in bind.
    return new RecordTheEvaluationActivityBinder(paramRecordTheEvaluationActivity, paramFinder, paramObject);
  }
}
