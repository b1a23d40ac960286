/*
 * Binds the outside-work list screen by writing its swipe-refresh layout, recycler view, title, go
 * text and type label from the source into the activity. The go text, the back button and the type
 * row call the activity's onClick through debounced listeners. The go text is both a field and a
 * click target, so it is found once, cast to TextView and then given its listener. unbind nulls
 * the fields, removes the three listeners held in view1 to view3 and clears the activity, after
 * which a second unbind throws IllegalStateException.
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

public class MyOutsideListActivity_Unbinder<T extends MyOutsideListActivity> implements Unbinder {
  protected T activity;

  private View view1;

  private View view2;

  private View view3;

  public MyOutsideListActivity_Unbinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    activity.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    activity.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, because this one lookup serves both the
    // tvGo field and the onClick binding.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    activity.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Clicks are taken on rl_type1, not on the tv_type1 label bound above, which gets no listener
    // here.
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.swipeLayout = null;
    activity.mRecyclerView = null;
    activity.tvTitle = null;
    activity.tvGo = null;
    activity.tvType1 = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    this.activity = null;
  }
}
