/*
 * Connects a personal forgot-password screen to a PersonalForgetPwdActivity. The constructor looks
 * up seven views by id in source and places them in the activity's fields. It also routes clicks
 * from five views to the activity's single onClick: the code-request button, two toggle buttons,
 * return and complete. unbind reverses these steps by nulling the seven fields, removing the five
 * listeners and dropping the target, and it throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

public class PersonalForgetPwdBinder<T extends PersonalForgetPwdActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and also serves as the flag that detects a second
   * unbind.
   */
  protected T target;

  /**
   * Each private View field keeps one clicked view so that unbind can detach its listener.
   */
  private View viewGetVerificationCode;

  private View viewYanJing1;

  private View viewYanJing2;

  private View viewReturn;

  private View viewComplete;

  public PersonalForgetPwdBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not an EditText, so a layout
    // change shows up here at bind time.
    target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerificationCode'", EditText.class);
    target.etNewPassWord = finder.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPassWord'", EditText.class);
    target.etNewPassWordAgain = finder.findRequiredViewAsType(source, R.id.et_new_passwd_again, "field 'etNewPassWordAgain'", EditText.class);
    // The same view becomes the field and the click source, so it is looked up once and then cast.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView to ToggleButton fails here if the layout puts another widget at tb_yanjing1,
    // instead of failing on first use.
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    viewYanJing1 = view;
    // A ToggleButton flips its checked state before its click listener runs, so onClick sees the
    // new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_yanjing2, "field 'tbYanJing2' and method 'onClick'");
    target.tbYanJing2 = finder.castView(view, R.id.tb_yanjing2, "field 'tbYanJing2'", ToggleButton.class);
    viewYanJing2 = view;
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
    // btn_complete and btn_return only receive listeners and are not assigned to any activity
    // field.
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    viewComplete = view;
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
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etVerificationCode = null;
    target.etNewPassWord = null;
    target.etNewPassWordAgain = null;
    target.btnGetVerificationCode = null;
    target.tbYanJing1 = null;
    target.tbYanJing2 = null;

    // Clearing each listener releases the anonymous object that captures target.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewYanJing1.setOnClickListener(null);
    viewYanJing1 = null;
    viewYanJing2.setOnClickListener(null);
    viewYanJing2 = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    // Cleared after all other steps, so the null check above catches a repeat call.
    this.target = null;
  }
}
