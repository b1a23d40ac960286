/*
 * Butter Knife view binder for InterviewListFragment; bind returns an InterviewListFragmentBinder
 * built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InterviewListFragment_ViewBinder implements ViewBinder<InterviewListFragment> {
  @Override
  public Unbinder bind(Finder finder, InterviewListFragment target, Object source) {
    return new InterviewListFragmentBinder<>(target, finder, source);
  }
}
