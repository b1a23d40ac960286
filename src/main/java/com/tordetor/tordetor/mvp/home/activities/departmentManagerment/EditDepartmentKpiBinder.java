/*
 * Binds the views of an EditDepartMentKPIActivity layout into the activity's fields and sends
 * clicks on the right title-bar text and the back icon to its onClick. unbind undoes all of this
 * and may run only once. The constructor needs the layout already present in source, because every
 * lookup is required.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditDepartmentKpiBinder<T extends EditDepartMentKPIActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewTvRightTitlebar2;

  /**
   * The back icon has no field on the activity, so this is the only reference the binder keeps to
   * it.
   */
  private View viewIvBackTitlebar2;

  public EditDepartmentKpiBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // A single lookup serves both the field and the listener; castView then fails if the view is
    // not a TextView.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    viewTvRightTitlebar2 = view;
    // Forwards the clicked view to target.onClick and drops rapid repeat clicks; both listeners
    // share onClick, so it must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etWeight = finder.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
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
    // A second unbind fails here instead of calling setOnClickListener on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etTitle = null;
    target.etWeight = null;
    target.tvState = null;

    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;

    // Cleared last, so the guard above still finds the target while the fields are being released.
    this.target = null;
  }
}
