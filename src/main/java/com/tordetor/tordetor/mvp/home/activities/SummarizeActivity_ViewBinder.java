/*
 * Hooks SummarizeActivity into ButterKnife's ViewBinder interface. bind forwards to
 * createUnbinder, which returns a new SummarizeActivityBinder built from the target, finder and
 * source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SummarizeActivity_ViewBinder implements ViewBinder<SummarizeActivity> {
    @Override
    public Unbinder bind(Finder finder, final SummarizeActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, final SummarizeActivity target, Object source) {
        return new SummarizeActivityBinder<>(target, finder, source);
    }
}
