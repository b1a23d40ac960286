/*
 * Wires an EnterpriseForgetPwdActivity to its layout: the constructor looks up four text fields
 * and three controls by id, stores them on the target, and routes clicks from five views to the
 * target's single onClick, which tells them apart by view id. The clickable views are also kept in
 * this object's own fields so unbind can detach their listeners later. Construction needs the
 * target's layout to already exist in source. unbind may run once; a second call throws.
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

public class EnterpriseForgetPwdBinder<T extends EnterpriseForgetPwdActivity> implements Unbinder {
  /**
   * Held until unbind so that every field reset and listener removal applies to the same activity;
   * null afterwards marks the binding as released.
   */
  protected T target;

  private View getCodeView;

  private View yanjing1View;

  private View yanjing2View;

  private View returnView;

  private View completeView;

  /**
   * Each required lookup throws if source has no view with that id, naming the field in the
   * message, so a layout missing any of these ids fails here rather than later on a null field.
   */
  public EnterpriseForgetPwdBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etNewPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etNewPassWord'", EditText.class);
    target.etNewPassWordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etNewPassWordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    getCodeView = view;
    // Butter Knife's debouncing listener ignores further debounced clicks until the main thread
    // has run the re-enable it posts after each click, so a rapid double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    yanjing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_yanjing2, "field 'tbYanJing2' and method 'onClick'");
    target.tbYanJing2 = finder.castView(view, R.id.tb_yanjing2, "field 'tbYanJing2'", ToggleButton.class);
    yanjing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return and complete buttons get no field on the target; only their click is bound, and
    // the view is kept solely so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    completeView = view;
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
    // Copying to a local and failing on null makes a second unbind throw instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etVerificationCode = null;
    target.etNewPassWord = null;
    target.etNewPassWordAgain = null;
    target.btnGetVerificationCode = null;
    target.tbYanJing1 = null;
    target.tbYanJing2 = null;

    // Each anonymous listener captures target, so a view still holding one would keep the activity
    // reachable.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    yanjing1View.setOnClickListener(null);
    yanjing1View = null;
    yanjing2View.setOnClickListener(null);
    yanjing2View = null;
    returnView.setOnClickListener(null);
    returnView = null;
    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
