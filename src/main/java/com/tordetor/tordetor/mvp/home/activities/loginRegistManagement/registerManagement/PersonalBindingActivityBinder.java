/*
 * Binds the phone and verification code inputs and the VerifyCodeButton of a
 * PersonalBindingActivity. Taps on that button and on the return and next buttons go, debounced,
 * to the activity's onClick. The constructor's lookups must all succeed. unbind reverses them
 * once, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

public class PersonalBindingActivityBinder<T extends PersonalBindingActivity> implements Unbinder {
  protected T target;

  private View btnGetVerificationCode;

  private View btnReturn;

  private View btnNext;

  public PersonalBindingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The code button is cast to VerifyCodeButton, so the layout must use that widget at this id.
    // The same View is kept here so unbind can drop its listener.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    btnGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    btnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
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
    // The target field doubles as the bound flag. Null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;

    // Activity fields are cleared before listeners, and target is cleared after both.
    btnGetVerificationCode.setOnClickListener(null);
    btnGetVerificationCode = null;
    btnReturn.setOnClickListener(null);
    btnReturn = null;
    btnNext.setOnClickListener(null);
    btnNext = null;

    this.target = null;
  }
}
