/*
 * Binds views for CertificateDetailActivity. bind forwards to bindActivity, which returns a new
 * CertificateDetailBinder for the target, finder and source; the caller uses it as the Unbinder to
 * release the bindings later.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificateDetailActivity_ViewBinder implements ViewBinder<CertificateDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificateDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(final Finder finder, CertificateDetailActivity target, Object source) {
    return new CertificateDetailBinder<>(target, finder, source);
  }
}
