/*
 * Wires the search-map screen's views into a SearchMapActivity and clears them again. The
 * constructor looks up each required view by layout id through the Finder and stores it in the
 * matching target field. It also attaches debounced click listeners that all forward to
 * target.onClick(View), so the clicked view is the only thing that tells the seven click sources
 * apart. unbind() reverses this: it nulls the target's fields, detaches every listener through the
 * views kept in this object's private fields, and then drops the target, after which a second
 * unbind() throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.tordetor.tordetor.R;

/**
 * Generic over T so any SearchMapActivity subtype can be bound; target stays non-null from
 * construction until unbind() finishes.
 */
public class SearchMapActivityBinding<T extends SearchMapActivity> implements Unbinder {
  protected T target;

  /**
   * The views with listeners are kept here because most of them (the three rl_ rows, back, search
   * and location) have no field on the target, and unbind() must still reach them to remove their
   * listeners.
   */
  private View ivSearchView;

  private View searchAreaView;

  private View searchCompanyView;

  private View searchRequestView;

  private View backView;

  private View searchView;

  private View locationView;

  /**
   * Every lookup is required: if the layout lacks an id or the view has the wrong type, the Finder
   * throws an IllegalStateException whose message carries the quoted description. Lookups run in
   * order, so a failure leaves the earlier fields set and the later fields and listeners unset.
   */
  public SearchMapActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // iv_search is both a field and a click source, so it is fetched once as a plain View, then
    // cast for the field, and the same instance is kept for unbind().
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // anchor is taken as a plain View with no cast, so any view type under the id line is
    // accepted.
    target.anchor = finder.findRequiredView(source, R.id.line, "field 'anchor'");
    target.tv_Area = finder.findRequiredViewAsType(source, R.id.tv_searchArea, "field 'tv_Area'", TextView.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_searchCompany, "field 'tv_company'", TextView.class);
    target.tv_request = finder.findRequiredViewAsType(source, R.id.tv_searchRequest, "field 'tv_request'", TextView.class);
    // tv_distance is filled from the view whose id is textView3, so here the field name and the
    // layout id do not match.
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.textView3, "field 'tv_distance'", TextView.class);
    target.tv_to_companyDetail = finder.findRequiredViewAsType(source, R.id.tv_companyDetail, "field 'tv_to_companyDetail'", TextView.class);
    target.enterpInfomation = finder.findRequiredViewAsType(source, R.id.ll, "field 'enterpInfomation'", LinearLayout.class);
    target.tv_enterpName = finder.findRequiredViewAsType(source, R.id.tv_enterpName, "field 'tv_enterpName'", TextView.class);
    target.btnArrive = finder.findRequiredViewAsType(source, R.id.btn_arrive, "field 'btnArrive'", Button.class);
    // From here on, the clickable views are bound only for their listener, and the target holds no
    // reference to them.
    view = finder.findRequiredView(source, R.id.rl_searchArea, "method 'onClick'");
    searchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchCompany, "method 'onClick'");
    searchCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchRequest, "method 'onClick'");
    searchRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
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
    // A second unbind() fails here instead of quietly passing, because target was cleared at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mapView = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.anchor = null;
    target.tv_Area = null;
    target.tv_company = null;
    target.tv_request = null;
    target.tv_distance = null;
    target.tv_to_companyDetail = null;
    target.enterpInfomation = null;
    target.tv_enterpName = null;
    target.btnArrive = null;

    // Listeners are removed through the binding's own references, which stay valid even though the
    // matching target fields, such as ivSearch, were nulled above.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    searchAreaView.setOnClickListener(null);
    searchAreaView = null;
    searchCompanyView.setOnClickListener(null);
    searchCompanyView = null;
    searchRequestView.setOnClickListener(null);
    searchRequestView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    locationView.setOnClickListener(null);
    locationView = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
