/*
 * Connects ButterKnife to PayCheckActivity: bind forwards to bindActivity, which builds a
 * PayCheckActivityBinder for the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCheckActivity_ViewBinder implements ViewBinder<PayCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, PayCheckActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, PayCheckActivity target, Object source) {
    return new PayCheckActivityBinder<>(target, finder, source);
  }
}
