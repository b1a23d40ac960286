/*
 * Binds views for CertificateListActivity. bind forwards to bindActivity, which returns a new
 * CertificateListBinder for the target, finder and source; the caller uses it as the Unbinder to
 * release the bindings later.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificateListActivity_ViewBinder implements ViewBinder<CertificateListActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificateListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, CertificateListActivity target, Object source) {
    return new CertificateListBinder<>(target, finder, source);
  }
}
