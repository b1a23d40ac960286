/*
 * Wires SafetySettingActivity. The constructor stores the title text view in the activity and
 * attaches debouncing listeners to the bind-phone, change-password and back views, and each
 * listener forwards to target.onClick. The three views are kept so that unbind can remove their
 * listeners. unbind clears them and the title field, then nulls target, so only one call succeeds.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SafetySettingActivityUnbinder<T extends SafetySettingActivity> implements Unbinder {
  protected T target;

  private View rlBindPhone;

  private View rlRecomposePassword;

  private View btnBack;

  public SafetySettingActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id throws during construction, and the quoted text names the method that needed
    // the view.
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "method 'onClick'");
    rlBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recompose_password, "method 'onClick'");
    rlRecomposePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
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

    target.tvTitle = null;

    rlBindPhone.setOnClickListener(null);
    rlBindPhone = null;
    rlRecomposePassword.setOnClickListener(null);
    rlRecomposePassword = null;
    btnBack.setOnClickListener(null);
    btnBack = null;

    this.target = null;
  }
}
