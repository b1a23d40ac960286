/*
 * Creates the unbinder for OutsideStaffActivity: bind hands its finder, target and source
 * unchanged to createUnbinder, which builds a new OutsideStaffActivityBinder from them with the
 * target first.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for OutsideStaffActivity. Binding and unbinding are delegated to
 * OutsideStaffActivityBinder.
 */
public final class OutsideStaffActivity_ViewBinder implements ViewBinder<OutsideStaffActivity> {
    @Override
    public Unbinder bind(Finder finder, OutsideStaffActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, OutsideStaffActivity target, Object source) {
        return new OutsideStaffActivityBinder<>(target, finder, source);
    }
}
