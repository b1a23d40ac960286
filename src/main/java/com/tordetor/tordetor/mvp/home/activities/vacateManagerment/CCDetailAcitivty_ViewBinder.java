/*
 * Implements the Butter Knife ViewBinder for the CC detail screen by handing the target, finder
 * and source to a new CCDetailActivityBinder and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CCDetailAcitivty_ViewBinder implements ViewBinder<CCDetailAcitivty> {
  @Override public Unbinder bind(Finder finder, final CCDetailAcitivty target, Object source) {
    return new CCDetailActivityBinder<>(target, finder, source);
  }
}
