/*
 * Builds a MyPostJobActivityBinder from the activity, the finder and the source object, and
 * returns it as the Unbinder for ButterKnife.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPostJobActivity_ViewBinder implements ViewBinder<MyPostJobActivity> {
    @Override
    public Unbinder bind(Finder finder, MyPostJobActivity myPostJobActivity, Object obj) {
        return new MyPostJobActivityBinder<>(myPostJobActivity, finder, obj);
    }
}
