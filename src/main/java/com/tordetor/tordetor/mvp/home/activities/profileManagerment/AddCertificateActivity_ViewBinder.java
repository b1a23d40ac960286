/*
 * Gives the binding framework a new AddCertificateBinder for each bind call on
 * AddCertificateActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCertificateActivity_ViewBinder implements ViewBinder<AddCertificateActivity> {
    @Override
    public Unbinder bind(Finder finder, AddCertificateActivity target, Object source) {
        return new AddCertificateBinder<>(target, finder, source);
    }
}
