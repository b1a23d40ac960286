/*
 * Connects the btn_login and tv_enterprise_login views of a LoginGuideActivity to its onClick
 * through debouncing listeners. Neither view is stored in a field on the target, and unbind
 * removes both listeners.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LoginGuideActivityUnbinder<T extends LoginGuideActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  private View tvEnterpriseLoginView;

  /**
   * Both lookups are required, so the activity's layout must contain both ids or binding fails
   * with a message that names 'onClick'.
   */
  public LoginGuideActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enterprise_login, "method 'onClick'");
    tvEnterpriseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run once; a second call finds the target set to null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvEnterpriseLoginView.setOnClickListener(null);
    tvEnterpriseLoginView = null;

    this.target = null;
  }
}
