/*
 * Butter Knife binder that, for a DepartMentManagerActivity, returns a new
 * DepartMentManagerActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepartMentManagerActivity_ViewBinder implements ViewBinder<DepartMentManagerActivity> {
  @Override public Unbinder bind(Finder finder, DepartMentManagerActivity target, Object source) {
    return new DepartMentManagerActivityUnbinder<>(target, finder, source);
  }
}
