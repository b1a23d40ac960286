/*
 * Binds the location search screen by finding the back icon, title, search input, map view, result
 * list, right-hand title text and empty-state layout in the source and writing them into the
 * activity. Four views (the back icon, the right title text, the search button and the location
 * icon) call the activity's onClick through debounced listeners. The back icon and the right title
 * text are both stored as fields and clicked, so each is found once and then cast. Each clicked
 * view is also held here so unbind can detach its listener before the activity reference is
 * nulled; calling unbind twice throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.tordetor.tordetor.R;

public class LocationMapActivity_Unbinder<T extends LocationMapActivity> implements Unbinder {
  protected T activity;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public LocationMapActivity_Unbinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    // findRequiredView fetches the view once for both uses. castView then checks that it is an
    // ImageView before it is stored, and the same untyped view receives the listener.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    activity.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    activity.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", AutoCompleteTextView.class);
    activity.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // The field named ll holds a ListView, not a layout; emptyView below is the LinearLayout.
    activity.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    activity.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.emptyView = finder.findRequiredViewAsType(source, R.id.lv_empty, "field 'emptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    view4 = view;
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

    activity.ivBackTitlebar2 = null;
    activity.tvCenterTitlebar2 = null;
    activity.etInput = null;
    activity.mapView = null;
    activity.ll = null;
    activity.tvRightTitlebar2 = null;
    activity.emptyView = null;

    // Only the four clicked views are tracked here. The stored fields above are just nulled,
    // because this class gave them no listener.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    this.activity = null;
  }
}
