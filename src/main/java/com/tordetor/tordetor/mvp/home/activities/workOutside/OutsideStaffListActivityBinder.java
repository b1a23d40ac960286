/*
 * Binds the outside-staff list screen: a SwipeRefreshLayout, a RecyclerView and three TextViews go
 * into the activity's fields. Clicks on tv_go, btn_back and rl_type1 reach the activity's
 * onClick(View). unbind() undoes both once and throws on a second call.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OutsideStaffListActivityBinder<T extends OutsideStaffListActivity> implements Unbinder {
  protected T target;

  private View tvGoView;

  private View btnBackView;

  private View rlType1View;

  /**
   * All lookups are required, so the layout behind source must hold every id below with a matching
   * widget type, or Finder throws.
   */
  public OutsideStaffListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The id rv_list is bound to the field mRecyclerView; the names differ, so renaming either
    // side means editing this line.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_go is both a field and a click source; the raw View is kept so unbind() can still detach
    // its listener after tvGo is nulled.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // Shared onClick target; DebouncingOnClickListener drops rapid repeat taps before they reach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    rlType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null target means unbind() already ran; throwing stops a null dereference on the View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvGo = null;
    target.tvType1 = null;

    // Listeners are cleared after the fields but before target, so each view lets go of the
    // activity.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlType1View.setOnClickListener(null);
    rlType1View = null;

    this.target = null;
  }
}
