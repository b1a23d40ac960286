/*
 * Creates the unbinder for OutsideStaffDetailsActivity: bind hands its finder, target and source
 * unchanged to createUnbinder, which builds a new OutsideStaffDetailsActivityBinder from them with
 * the target passed first.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for OutsideStaffDetailsActivity. Binding and unbinding are delegated to
 * OutsideStaffDetailsActivityBinder.
 */
public final class OutsideStaffDetailsActivity_ViewBinder implements ViewBinder<OutsideStaffDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, OutsideStaffDetailsActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, OutsideStaffDetailsActivity target,
            Object source) {
        return new OutsideStaffDetailsActivityBinder<>(target, finder, source);
    }
}
