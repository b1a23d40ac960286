/*
 * ButterKnife ViewBinder for CareerCommitmentActivity: bind returns a new
 * CareerCommitmentActivityBinder, built from the target, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CareerCommitmentActivity_ViewBinder implements ViewBinder<CareerCommitmentActivity> {
  @Override
  public Unbinder bind(Finder finder, CareerCommitmentActivity target, Object source) {
    return new CareerCommitmentActivityBinder<>(target, finder, source);
  }
}
