/*
 * Builds a ShowJobActivityBinder from the target activity, the finder and the source, and returns
 * it as the Unbinder for ButterKnife.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowJobActivity_ViewBinder implements ViewBinder<ShowJobActivity> {
    @Override
    public Unbinder bind(Finder finder, ShowJobActivity target, Object source) {
        return new ShowJobActivityBinder<>(target, finder, source);
    }
}
