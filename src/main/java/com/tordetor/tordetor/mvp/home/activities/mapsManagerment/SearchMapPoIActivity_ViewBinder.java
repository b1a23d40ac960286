/*
 * Gives the binding framework a new SearchMapPoIActivityUnbinder for each bind call on the
 * place-search activity.
 */
package com.tordetor.tordetor.mvp.home.activities.mapsManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMapPoIActivity_ViewBinder implements ViewBinder<SearchMapPoIActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchMapPoIActivity target, Object source) {
        return new SearchMapPoIActivityUnbinder<>(target, finder, source);
    }
}
