package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResumeDetailsListActivity_ViewBinder implements ViewBinder<ResumeDetailsListActivity>
{
  @Override
  public Unbinder bind(Finder finder, ResumeDetailsListActivity target, Object source)
  {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder,  ResumeDetailsListActivity target, Object source)
  {
    return new ResumeDetailsListActivityBinder<>(target, finder, source);
  }
}
