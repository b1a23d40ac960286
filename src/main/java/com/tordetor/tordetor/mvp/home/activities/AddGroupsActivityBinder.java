/*
 * Connects an AddGroupsActivity's layout to its fields. The constructor finds each view through
 * the ButterKnife Finder on source and assigns it to target. Clicks on the right title text and
 * the back icon go to target.onClick(View), and both clickable views are kept so unbind() can
 * detach them. unbind() nulls every reference and may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.ClearEditText;

public class AddGroupsActivityBinder<T extends AddGroupsActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View backView;

  public AddGroupsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // One lookup feeds both the field and the listener. findRequiredView throws
    // IllegalStateException quoting this description if the id is missing.
    View view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInputname = finder.findRequiredViewAsType(source, R.id.et_inputname, "field 'etInputname'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etInputname = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
