package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that creates the binding instance for this activity.
 */
public final class CreditEnhancementActivity_ViewBinder implements ViewBinder<CreditEnhancementActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditEnhancementActivity target, Object source) {
    return new CreditEnhancementActivityBinding<>(target, finder, source);
  }
}
