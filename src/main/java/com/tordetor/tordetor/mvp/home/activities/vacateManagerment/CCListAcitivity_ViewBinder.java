/*
 * Implements the Butter Knife ViewBinder for the CC list screen by handing the target, finder and
 * source to a new CCListActivityBinder and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CCListAcitivity_ViewBinder implements ViewBinder<CCListAcitivity> {
  @Override public Unbinder bind(Finder finder, final CCListAcitivity target, Object source) {
    return new CCListActivityBinder<>(target, finder, source);
  }
}
