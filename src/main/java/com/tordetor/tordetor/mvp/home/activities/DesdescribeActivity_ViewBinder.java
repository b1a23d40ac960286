/*
 * Butter Knife binder that, for a DesdescribeActivity, returns a new DesdescribeActivityUnbinder
 * built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesdescribeActivity_ViewBinder implements ViewBinder<DesdescribeActivity> {
  @Override public Unbinder bind(Finder finder, DesdescribeActivity target, Object source) {
    return new DesdescribeActivityUnbinder<>(target, finder, source);
  }
}
