/*
 * Attaches an EnterpriseLoginActivity to its layout: the constructor fills the target's username
 * and password fields, the eye toggle and the agreement checkbox, and points clicks from seven
 * views at the target's one onClick, which branches on view id. Views with click handlers are
 * remembered here so unbind can strip their listeners. The checkbox gets only a field and no
 * listener, so its state is read from the box rather than reported by a click. unbind clears the
 * target's four fields and the listeners, and throws if run a second time.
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

public class EnterpriseLoginBinder<T extends EnterpriseLoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-released marker.
   */
  protected T target;

  private View yanjing1View;

  private View returnView;

  private View loginView;

  private View verificationLoginView;

  private View forgetPwdView;

  private View registerView;

  private View userAgreementView;

  public EnterpriseLoginBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    // The eye toggle is both a field and a click source: it is found once as a plain View, cast to
    // ToggleButton for the field, and the same instance receives the listener.
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    yanjing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the toggle above, the checkbox gets no listener here, so unbind only has to null its
    // field.
    target.cbTy = finder.findRequiredViewAsType(source, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login, SMS-code login, forgot-password, register and agreement buttons all follow one
    // pattern: no field, one debounced listener forwarding to target.onClick, and the view kept
    // for unbind.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verification_login, "method 'onClick'");
    verificationLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forget_pwd, "method 'onClick'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etPassWord = null;
    target.tbYanJing1 = null;
    target.cbTy = null;

    // Detaching each listener drops the reference to target held by its anonymous class, so these
    // views no longer reach the activity after unbind.
    yanjing1View.setOnClickListener(null);
    yanjing1View = null;
    returnView.setOnClickListener(null);
    returnView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    verificationLoginView.setOnClickListener(null);
    verificationLoginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;

    this.target = null;
  }
}
