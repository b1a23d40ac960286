/*
 * Butter Knife binder for EditorProductArchitecture: bind delegates to createUnbinder, which
 * builds an EditorProductArchitectureBinding from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditorProductArchitecture_ViewBinder implements ViewBinder<EditorProductArchitecture> {
  @Override
  public Unbinder bind(Finder finder, EditorProductArchitecture target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, EditorProductArchitecture target, Object source) {
    return new EditorProductArchitectureBinding<>(target, finder, source);
  }
}
