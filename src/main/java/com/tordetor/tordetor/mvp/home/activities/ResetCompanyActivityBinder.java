/*
 * Binds the company reset form's two text inputs, next button, agreement text and root layout into
 * the activity. Only the back icon gets a click handler, which calls the activity's no-argument
 * onClick(). Any missing or mistyped view makes the constructor throw. unbind() nulls the fields
 * and the listener once, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ResetCompanyActivityBinder<T extends ResetCompanyActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ResetCompanyActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username_reset, "field 'etUsername'", EditText.class);
    target.etcompanyname = finder.findRequiredViewAsType(source, R.id.et_companyname_reset, "field 'etcompanyname'", EditText.class);
    // btnNext is only stored; this binder attaches no listener to it.
    target.btnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvAgreementLogin = finder.findRequiredViewAsType(source, R.id.tv_agreement_login, "field 'tvAgreementLogin'", TextView.class);
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_forgetPwd, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed on because the back icon is the only view routed to onClick().
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etUsername = null;
    target.etcompanyname = null;
    target.btnNext = null;
    target.tvAgreementLogin = null;
    target.activityLogin = null;

    // The only listener set by the constructor is removed here, so the activity stops receiving
    // back clicks.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
