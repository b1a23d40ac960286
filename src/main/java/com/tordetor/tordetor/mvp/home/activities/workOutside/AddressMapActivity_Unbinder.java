/*
 * Looks up the address map screen's map view and three text views in the given source and stores
 * them in the activity's fields. It then attaches debounced click listeners to the location icon,
 * the back button and the navigation text, and each one forwards to the activity's single
 * onClick(View). The views that are only listened to are kept in private fields so that unbind can
 * detach their listeners later. unbind reverses all of this and nulls the activity reference, so
 * it may run once; a second call throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.tordetor.tordetor.R;

public class AddressMapActivity_Unbinder<T extends AddressMapActivity> implements Unbinder {
  protected T activity;

  /**
   * Kept only so unbind can remove the listener from the location icon, since the activity has no
   * field for that view.
   */
  private View listView;

  private View view1;

  private View view2;

  public AddressMapActivity_Unbinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    activity.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tv_company_name = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    activity.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    view2 = view;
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

    activity.mapView = null;
    activity.tvTitle = null;
    activity.tv_company_name = null;
    activity.tv_address = null;

    // The listeners are removed as well as the references dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    listView.setOnClickListener(null);
    listView = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;

    this.activity = null;
  }
}
