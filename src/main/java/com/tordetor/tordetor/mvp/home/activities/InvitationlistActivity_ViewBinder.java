/*
 * Connects Butter Knife to InvitationlistActivity: bind passes the target, finder and view source
 * to InvitationlistActivityBinder and returns its Unbinder, which releases the bound views.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class InvitationlistActivity_ViewBinder implements ViewBinder<InvitationlistActivity> {
  @Override
  public Unbinder bind(Finder finder, InvitationlistActivity target, Object source) {
    return new InvitationlistActivityBinder<>(target, finder, source);
  }
}
