/*
 * Connects the views of an enterprise login-by-verification-code screen to an
 * EnterpriseVerificationLoginActivity and later disconnects them. The constructor looks up each
 * view by id in source through the Finder and stores four of them in the activity's fields. It
 * sends clicks from seven views to the activity's single onClick, which tells them apart by the
 * View it receives. The binder keeps its own reference to every clicked view, so unbind can remove
 * their listeners after the activity's fields are already null. unbind may run only once.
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

public class EnterpriseVerificationLoginBinder<T extends EnterpriseVerificationLoginActivity> implements Unbinder {
  /**
   * Refers to the bound activity from construction until unbind, and unbind uses its null state to
   * detect a repeat call.
   */
  protected T target;

  /**
   * Each private View field is the view carrying one click listener, kept only so unbind can
   * remove that listener.
   */
  private View viewGetVerificationCode;

  private View viewReturn;

  private View viewUsernameLogin;

  private View viewLogin;

  private View viewForgetPwd;

  private View viewRegister;

  private View viewUserAgreement;

  public EnterpriseVerificationLoginBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view has the wrong type, so
    // the layout must contain every id used here.
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // This view is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    viewGetVerificationCode = view;
    // The debouncing listener ignores a second click that arrives before the next frame, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cbTy is bound as a field only, with no listener, so the activity learns its checked state
    // only by reading the field.
    target.cbTy = finder.findRequiredViewAsType(source, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username_login, "method 'onClick'");
    viewUsernameLogin = view;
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
    view = finder.findRequiredView(source, R.id.btn_user_agreement, "method 'onClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is set to null at the end while this method still
    // needs the reference.
    T target = this.target;
    // A null target means unbind already ran, and a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;
    target.cbTy = null;

    // Removing the listener drops the anonymous object that captures target, so the view stops
    // keeping the activity reachable.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewUsernameLogin.setOnClickListener(null);
    viewUsernameLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;

    // This is cleared last, so a second call fails the check above.
    this.target = null;
  }
}
