/*
 * Binds the department-people picker's title texts, expandable list and swipe-refresh layout into
 * the activity through Butter Knife. Taps on the right title-bar text and on the back arrow go to
 * the activity's onClick(View) with the tapped view. The constructor fills every field and
 * attaches both listeners at once. unbind() clears the fields, detaches the listeners and drops
 * the target, in that order.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ChooseDepartmentPeopleActivityBinding<T extends ChooseDepartmentPeopleActivity> implements Unbinder {
  protected T target;

  private View rightTitlebarView;

  private View backView;

  public ChooseDepartmentPeopleActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here because this.target is cleared at the end of the first
    // call, so teardown runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.elv = null;
    target.srl = null;

    // Each listener is removed before its reference is dropped, so a later tap on these views no
    // longer reaches the activity.
    rightTitlebarView.setOnClickListener(null);
    rightTitlebarView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
