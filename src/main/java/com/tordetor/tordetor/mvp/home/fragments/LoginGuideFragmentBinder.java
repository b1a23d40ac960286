/*
 * Attaches debouncing click listeners to two views found in source and forwards both clicks to
 * LoginGuideFragment.onClick(View). It sets no fields on the fragment, so unbind() only detaches
 * the two listeners.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LoginGuideFragmentBinder<T extends LoginGuideFragment> implements Unbinder {
  protected T target;

  private View personalLoginView;

  private View enterpriseLoginView;

  public LoginGuideFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both views share one handler, so the fragment must tell them apart by the View it receives.
    view = finder.findRequiredView(source, R.id.btn_personal_login, "method 'onClick'");
    personalLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enterprise_login, "method 'onClick'");
    enterpriseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * target is still checked even though no fields are cleared, because a null target is the only
   * sign that unbind() has already run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    personalLoginView.setOnClickListener(null);
    personalLoginView = null;
    enterpriseLoginView.setOnClickListener(null);
    enterpriseLoginView = null;

    this.target = null;
  }
}
