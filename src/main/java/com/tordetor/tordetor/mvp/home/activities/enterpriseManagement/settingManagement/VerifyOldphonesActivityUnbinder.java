/*
 * Wires VerifyOldphonesActivity. The constructor fills its four view fields and attaches
 * debouncing listeners that send the code, back and next buttons to target.onClick, and unbind
 * reverses both. The code button is the only view that is both a field and a click target, so it
 * is looked up once as a plain View and then cast. unbind works only once; after it, target is
 * null and another call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

public class VerifyOldphonesActivityUnbinder<T extends VerifyOldphonesActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the code button as a plain View only so unbind can remove its listener after the typed
   * field has been cleared.
   */
  private View btnGetVerificationCodeView;

  private View btnBack;

  private View btnExit;

  public VerifyOldphonesActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
    // castView fails if the view is not a VerifyCodeButton; the same View instance then gets the
    // click listener below.
    target.btnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", VerifyCodeButton.class);
    btnGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    btnExit = view;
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
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvState = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;
    target.tvTitle = null;

    // Detaching each listener drops its anonymous class's reference to the activity.
    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnExit.setOnClickListener(null);
    btnExit = null;

    this.target = null;
  }
}
