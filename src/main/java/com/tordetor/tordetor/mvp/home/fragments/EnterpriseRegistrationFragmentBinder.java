/*
 * Binds three text inputs and one button into an EnterpriseRegistrationFragment. The button's
 * debouncing listener calls the fragment's no-argument onClick(), so the fragment reads the inputs
 * itself. unbind() clears the fields and the listener, and it works only once.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseRegistrationFragmentBinder<T extends EnterpriseRegistrationFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listener.
   */
  private View retsitView;

  public EnterpriseRegistrationFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etResurepwd = finder.findRequiredViewAsType(source, R.id.et_resurepwd, "field 'etResurepwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_retsit, "method 'onClick'");
    retsitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is dropped here because onClick takes no arguments and this binder has
        // only one click source.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etPwd = null;
    target.etResurepwd = null;

    retsitView.setOnClickListener(null);
    retsitView = null;

    this.target = null;
  }
}
