/*
 * Connects Butter Knife to EnterpriseHomeActivity: bind passes its arguments to createBinding,
 * which builds an EnterpriseHomeActivityBinding from the target, finder and source and returns it
 * as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseHomeActivity_ViewBinder implements ViewBinder<EnterpriseHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseHomeActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder,
      EnterpriseHomeActivity target, Object source) {
    return new EnterpriseHomeActivityBinding<EnterpriseHomeActivity>(target, finder, source);
  }
}
