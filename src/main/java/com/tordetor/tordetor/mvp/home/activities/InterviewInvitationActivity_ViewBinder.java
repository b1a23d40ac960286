/*
 * Connects Butter Knife to InterviewInvitationActivity: bind passes the target, finder and view
 * source to InterviewInvitationActivityBinder and returns its Unbinder, which releases the bound
 * views.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class InterviewInvitationActivity_ViewBinder implements ViewBinder<InterviewInvitationActivity> {
  @Override
  public Unbinder bind(Finder finder, InterviewInvitationActivity target, Object source) {
    return new InterviewInvitationActivityBinder<>(target, finder, source);
  }
}
