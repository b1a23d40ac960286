/*
 * Connects Butter Knife to InterviewDetailActivity: bind passes the target, finder and view source
 * to InterviewDetailActivityBinder and returns its Unbinder, which releases the bound views.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class InterviewDetailActivity_ViewBinder implements ViewBinder<InterviewDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, InterviewDetailActivity target, Object source) {
    return new InterviewDetailActivityBinder<>(target, finder, source);
  }
}
