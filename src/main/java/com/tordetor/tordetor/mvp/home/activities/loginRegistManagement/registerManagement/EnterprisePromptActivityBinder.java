/*
 * Binds the phone and email text views of an EnterprisePromptActivity and routes debounced taps on
 * the confirm-and-next button to its onClick. unbind nulls both fields, detaches the button's
 * listener and clears target. A second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterprisePromptActivityBinder<T extends EnterprisePromptActivity> implements Unbinder {
  protected T target;

  private View btnConfirmAndNext;

  public EnterprisePromptActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The button is kept only in this class, so unbind can still reach it after the activity's
    // fields are cleared.
    view = finder.findRequiredView(source, R.id.btn_confirm_and_next, "method 'onClick'");
    btnConfirmAndNext = view;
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

    target.tvPhone = null;
    target.tvEmail = null;

    btnConfirmAndNext.setOnClickListener(null);
    btnConfirmAndNext = null;

    this.target = null;
  }
}
