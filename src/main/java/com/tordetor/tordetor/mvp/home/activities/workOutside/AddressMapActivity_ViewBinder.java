/*
 * Connects the binding framework to AddressMapActivity. bind delegates to createUnbinder, which
 * returns a new AddressMapActivity_Unbinder built from the target and source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressMapActivity_ViewBinder implements ViewBinder<AddressMapActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddressMapActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final AddressMapActivity target, Object source)
   {
    return new AddressMapActivity_Unbinder<>(target, finder, source);
  }
}
