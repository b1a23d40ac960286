/*
 * Binds a text field and an OK button from the view source into the activity, and undoes both in
 * unbind. The constructor stores the edit field on the activity and routes debounced OK clicks to
 * its onClick(View). unbind clears the field, detaches the listener and then drops the target, so
 * a second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddCompanyNameUnbinder<T extends AddCompanyNameActivity> implements Unbinder {
  protected T target;

  private View viewBtnOkAddcompany;

  public AddCompanyNameUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.etCompanyname = finder.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_ok_addcompany, "method 'onClick'");
    viewBtnOkAddcompany = view;
    // The anonymous listener holds the final target, which is why unbind has to remove it from the
    // button.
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

    target.etCompanyname = null;

    viewBtnOkAddcompany.setOnClickListener(null);
    viewBtnOkAddcompany = null;

    this.target = null;
  }
}
