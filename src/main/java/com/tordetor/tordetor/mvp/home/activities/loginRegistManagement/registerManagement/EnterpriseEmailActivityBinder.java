/*
 * Binds the abbreviation and email inputs of an EnterpriseEmailActivity and routes taps on the
 * next button, debounced, to the activity's onClick. unbind undoes this once and throws on a
 * repeat call.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseEmailActivityBinder<T extends EnterpriseEmailActivity> implements Unbinder {
  protected T target;

  private View btnNext;

  public EnterpriseEmailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etAbbreviation = finder.findRequiredViewAsType(source, R.id.et_abbreviation, "field 'etAbbreviation'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Neither EditText has a listener, so btnNext is the only view unbind must detach.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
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

    target.etAbbreviation = null;
    target.etEmail = null;

    btnNext.setOnClickListener(null);
    btnNext = null;

    this.target = null;
  }
}
