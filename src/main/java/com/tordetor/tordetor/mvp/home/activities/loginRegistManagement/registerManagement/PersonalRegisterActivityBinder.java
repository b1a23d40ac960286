/*
 * Binds a PersonalRegisterActivity's input fields and routes five clickable views to its one
 * onClick(View) through debounced listeners. Views the activity uses directly are stored on it.
 * The rest are kept only here, and every clickable view is also kept here for unbind. A missing id
 * or a wrong widget type fails during construction. unbind must run once, after which target is
 * null and further calls throw.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

/**
 * Binds PersonalRegisterActivity: username, password and code fields, the code button, the cbTy
 * checkbox, the tbYanJing1 toggle, and the return, next and user agreement buttons.
 */
public class PersonalRegisterActivityBinder<T extends PersonalRegisterActivity> implements Unbinder {
  protected T target;

  private View btnGetVerificationCode;

  private View tbYanJing1;

  private View btnReturn;

  private View btnNext;

  private View btnUserAgreement;

  public PersonalRegisterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    // The code field is found as a TextView, unlike the EditText inputs above it.
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    btnGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox is bound without a listener, so its state is read by the activity rather than
    // pushed to onClick.
    target.cbTy = finder.findRequiredViewAsType(source, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    // The toggle is stored as a ToggleButton and also wired to onClick.
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    tbYanJing1 = view;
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
    // The user agreement view is only a click source, so it never appears among the activity's
    // fields.
    view = finder.findRequiredView(source, R.id.btn_user_agreement, "method 'onClick'");
    btnUserAgreement = view;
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
    // Reading target once up front makes the double-unbind check happen before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etPassWord = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;
    target.cbTy = null;
    target.tbYanJing1 = null;

    // Dropping these listeners releases their hold on the activity through the captured target.
    btnGetVerificationCode.setOnClickListener(null);
    btnGetVerificationCode = null;
    tbYanJing1.setOnClickListener(null);
    tbYanJing1 = null;
    btnReturn.setOnClickListener(null);
    btnReturn = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    btnUserAgreement.setOnClickListener(null);
    btnUserAgreement = null;

    this.target = null;
  }
}
