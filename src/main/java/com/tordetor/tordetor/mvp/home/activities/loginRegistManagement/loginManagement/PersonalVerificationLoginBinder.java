/*
 * Connects a personal login-by-verification-code screen to a PersonalVerificationLoginActivity.
 * The constructor looks up views by id in source and stores four of them in the activity's fields:
 * the username and code inputs, the code-request button and a checkbox. It routes clicks from
 * eight views into the activity's shared onClick, which separates them by the View argument.
 * unbind clears those fields, detaches all eight listeners and then the target, and a second call
 * throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

public class PersonalVerificationLoginBinder<T extends PersonalVerificationLoginActivity> implements Unbinder {
  /**
   * Holds the bound activity, and becomes null only at the end of unbind.
   */
  protected T target;

  /**
   * Each private View field keeps one clicked view for unbind, because the activity has no field
   * for most of them.
   */
  private View viewGetVerificationCode;

  private View viewTy;

  private View viewReturn;

  private View viewUsernameLogin;

  private View viewForgetPwd;

  private View viewRegister;

  private View viewLogin;

  private View viewWeixin;

  public PersonalVerificationLoginBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the type is wrong, so this screen's layout
    // must define every id used here.
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The code-request view is fetched once and then cast, because it serves as both a field and a
    // click source.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    viewGetVerificationCode = view;
    // Debouncing ignores a second click that lands before the next frame, so one fast double tap
    // requests one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The CheckBox flips its checked state before this listener's click reaches onClick, so cbTy
    // already holds the new value there.
    view = finder.findRequiredView(source, R.id.cb_ty, "field 'cbTy' and method 'onClick'");
    target.cbTy = finder.castView(view, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    viewTy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is btn_username_login, and the layout must match it exactly or binding throws.
    view = finder.findRequiredView(source, R.id.btn_username_login, "method 'onClick'");
    viewUsernameLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_weixin, "method 'onClick'");
    viewWeixin = view;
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
    // A null target means unbind already ran, and repeating it throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before the listeners are removed, and removal uses the binder's own
    // references, so it does not depend on these fields.
    target.etUserName = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;
    target.cbTy = null;

    // Clearing the listener drops the anonymous object that captures target, so the view no longer
    // keeps the activity alive.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewTy.setOnClickListener(null);
    viewTy = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewUsernameLogin.setOnClickListener(null);
    viewUsernameLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;

    // Cleared after everything else, so the null check above rejects any later call.
    this.target = null;
  }
}
