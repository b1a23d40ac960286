/*
 * Binds StaffleaveListActivity's title bar, expandable list and refresh layout to its fields and
 * routes back-arrow taps to its onClick(). Every lookup is required, so each id must exist in the
 * inflated layout. unbind clears the fields and the listener and may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffleaveListActivityBinder<T extends StaffleaveListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public StaffleaveListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves two roles here. The back arrow is both the ivBackTitlebar2 field and the
    // click target.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    // The same view is also stored here so unbind can still detach its listener after the activity
    // field is nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick() takes no view, so it can only mean the back arrow.
        target.onClick();
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.elv = null;
    target.srl = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
