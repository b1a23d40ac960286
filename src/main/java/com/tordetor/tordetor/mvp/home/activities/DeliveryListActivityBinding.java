/*
 * Binds the delivery-list screen's title texts, RecyclerView and swipe-refresh layout into the
 * activity via Butter Knife, and forwards back-arrow taps to the activity's no-argument onClick().
 * Only the back arrow has a listener, so backView is the single view reference that unbind() must
 * detach.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DeliveryListActivityBinding<T extends DeliveryListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DeliveryListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The RecyclerView comes from id rv. Any lookup failure, whether a missing view or the wrong
    // class, throws during construction with the quoted field name in the message.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending
    // re-enable, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
