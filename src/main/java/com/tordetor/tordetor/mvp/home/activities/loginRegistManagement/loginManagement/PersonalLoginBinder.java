/*
 * Connects a personal username-and-password login screen to a PersonalLoginActivity. The
 * constructor looks up views by id in source and stores four of them in the activity's fields: two
 * text inputs, a checkbox and a toggle. It sends clicks from nine views to the activity's single
 * onClick, which must branch on the View it is passed. unbind nulls the fields, removes every
 * listener and then the target, so the binder cannot be reused and a second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalLoginBinder<T extends PersonalLoginActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind, and this null state is what unbind checks.
   */
  protected T target;

  /**
   * Each private View field holds one view with a listener, kept only so unbind can remove it.
   */
  private View viewTy;

  private View viewYanJing1;

  private View viewReturn;

  private View viewVerificationLogin;

  private View viewLogin;

  private View viewForgetPwd;

  private View viewRegister;

  private View viewWeixin;

  private View viewUserAgreement;

  public PersonalLoginBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view's type differs, so every id below
    // must exist in the layout.
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    // cbTy is both a field and a click source, so its view is fetched once, cast to CheckBox and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.cb_ty, "field 'cbTy' and method 'onClick'");
    target.cbTy = finder.castView(view, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    viewTy = view;
    // A CheckBox toggles itself before calling this listener, so onClick reads the updated checked
    // state from cbTy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for the toggle, and a ToggleButton also flips its state before onClick runs.
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    viewYanJing1 = view;
    // Debouncing drops a repeat click that arrives before the next frame, so a quick double tap on
    // login or register does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Return, verification login, login, forgot password, register, WeChat and agreement are click
    // sources only and have no field in the activity.
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_verification_login, "method 'onClick'");
    viewVerificationLogin = view;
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
    view = finder.findRequiredView(source, R.id.btn_weixin, "method 'onClick'");
    viewWeixin = view;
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
    T target = this.target;
    // A repeat call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first, then the listeners are removed from the views the
    // binder kept, so the target's fields are not needed for that step.
    target.etUserName = null;
    target.etPassWord = null;
    target.cbTy = null;
    target.tbYanJing1 = null;

    viewTy.setOnClickListener(null);
    viewTy = null;
    viewYanJing1.setOnClickListener(null);
    viewYanJing1 = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewVerificationLogin.setOnClickListener(null);
    viewVerificationLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;

    // Cleared last, so the next call fails the null check.
    this.target = null;
  }
}
