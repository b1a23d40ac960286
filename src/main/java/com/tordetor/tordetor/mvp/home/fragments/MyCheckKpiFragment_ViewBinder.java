/*
 * Supplies the binder for MyCheckKpiFragment: bind hands off to createUnbinder, which builds a
 * MyCheckKpiFragmentBinder over the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCheckKpiFragment_ViewBinder implements ViewBinder<MyCheckKpiFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCheckKpiFragment target, Object source) {
    // Returning the created binder lets the caller release the bindings later through Unbinder.
    return createUnbinder(finder,target,source);
  }

  public Unbinder createUnbinder(Finder finder, MyCheckKpiFragment target, Object source) {
    return new MyCheckKpiFragmentBinder<>(target,finder,source);
  }
}
