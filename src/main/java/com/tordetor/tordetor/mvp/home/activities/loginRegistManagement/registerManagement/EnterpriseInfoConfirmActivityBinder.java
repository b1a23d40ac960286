/*
 * Fills six text fields of an EnterpriseInfoConfirmActivity and routes taps on the return,
 * confirm-and-next and user agreement views to its one onClick(View). Every lookup is required, so
 * a layout missing any of these ids fails in the constructor. unbind clears the fields, then the
 * three listeners, then target, and calling it again throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseInfoConfirmActivityBinder<T extends EnterpriseInfoConfirmActivity> implements Unbinder {
  protected T target;

  private View btnReturn;

  private View btnConfirmAndNext;

  private View tvUserAgreement;

  public EnterpriseInfoConfirmActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The fields carry a tv prefix but are found as EditText. The activity's fields must be
    // declared with a type that can hold EditText.
    target.tvCreditCode = finder.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", EditText.class);
    target.tvEnterpriseName = finder.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", EditText.class);
    target.tvSubjectType = finder.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", EditText.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.tvLegalperson = finder.findRequiredViewAsType(source, R.id.tv_legalperson, "field 'tvLegalperson'", EditText.class);
    target.tvFoundTime = finder.findRequiredViewAsType(source, R.id.tv_found_time, "field 'tvFoundTime'", EditText.class);
    // The three clickable views share one handler, so onClick must tell them apart by the view
    // passed in.
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    btnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm_and_next, "method 'onClick'");
    btnConfirmAndNext = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCreditCode = null;
    target.tvEnterpriseName = null;
    target.tvSubjectType = null;
    target.tvAddress = null;
    target.tvLegalperson = null;
    target.tvFoundTime = null;

    // Detaching these listeners releases the listener objects, which hold the activity through the
    // captured target.
    btnReturn.setOnClickListener(null);
    btnReturn = null;
    btnConfirmAndNext.setOnClickListener(null);
    btnConfirmAndNext = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;

    this.target = null;
  }
}
