/*
 * Butter Knife view binder for EditorCompanyActivity. bind delegates to createUnbinder, which
 * returns a new EditorCompanyActivityUnbinder holding the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditorCompanyActivity_ViewBinder implements ViewBinder<EditorCompanyActivity> {
  @Override
  public Unbinder bind(Finder finder, EditorCompanyActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EditorCompanyActivity target,
      Object source) {
    return new EditorCompanyActivityUnbinder<>(target, finder, source);
  }
}
