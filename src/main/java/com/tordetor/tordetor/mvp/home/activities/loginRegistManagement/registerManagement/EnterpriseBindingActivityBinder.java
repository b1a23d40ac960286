/*
 * Connects the enterprise binding layout to an EnterpriseBindingActivity and sends clicks on six
 * views to the activity's single onClick(View), which must tell them apart by the view it
 * receives. The constructor looks up each view once and fails if an id is missing from source, and
 * unbind reverses that work. An instance binds once and unbinds once. Nulling target at the end of
 * unbind is what makes a second call throw.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

public class EnterpriseBindingActivityBinder<T extends EnterpriseBindingActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are also kept here as plain View references. This lets unbind detach their
   * listeners, including for views the activity never stores.
   */
  private View btnGetVerificationCode;

  private View tbYanJing1;

  private View tbYanJing2;

  private View btnReturn;

  private View btnNext;

  private View tvUserAgreement;

  public EnterpriseBindingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    target.etPassWordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPassWordAgain'", EditText.class);
    // A view that is both a field and a click source is found once and cast to its widget type. A
    // wrong type in the layout fails here, and the quoted text names the field. The view is then
    // stored on the target and kept locally for unbind.
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    btnGetVerificationCode = view;
    // The debouncing listener passes a rapid repeat tap through only once, then forwards the
    // tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
    target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
    tbYanJing1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_yanjing2, "field 'tbYanJing2' and method 'onClick'");
    target.tbYanJing2 = finder.castView(view, R.id.tb_yanjing2, "field 'tbYanJing2'", ToggleButton.class);
    tbYanJing2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next three views only need clicks, so they are never cast or stored on the activity. The
    // description text only feeds the error raised when the id is missing.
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
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is checked first, so a repeated unbind throws before touching any view.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etVerificationCode = null;
    target.etPassWord = null;
    target.etPassWordAgain = null;
    target.btnGetVerificationCode = null;
    target.tbYanJing1 = null;
    target.tbYanJing2 = null;

    // Removing each listener drops the view's link to the anonymous listener and, through it, to
    // the captured activity.
    btnGetVerificationCode.setOnClickListener(null);
    btnGetVerificationCode = null;
    tbYanJing1.setOnClickListener(null);
    tbYanJing1 = null;
    tbYanJing2.setOnClickListener(null);
    tbYanJing2 = null;
    btnReturn.setOnClickListener(null);
    btnReturn = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;

    this.target = null;
  }
}
