/*
 * Binds a MyCompanyDetailActivity. Thirteen views are only looked up into fields, five views are
 * both fields and click targets (tv_name, the three operation texts and iv_right), and btn_back is
 * a click target alone. Every tap goes to the activity's onClick, which branches on view id. Some
 * fields are named differently from their ids, so the id, not the field name, is what must exist
 * in the layout. unbind nulls all eighteen fields, detaches the six listeners and throws if called
 * again.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the views of MyCompanyDetailActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class MyCompanyDetailActivityBinding<T extends MyCompanyDetailActivity> implements Unbinder {
  /**
   * Null after unbind; the guard there uses it.
   */
  protected T target;

  /**
   * The six clickable views are kept here so unbind can clear their listeners; btn_back has no
   * activity field, so viewBtnBack is its only reference.
   */
  private View viewTvName;

  private View viewTvOperation1;

  private View viewTvOperation2;

  private View viewTvOperation3;

  private View viewIvRight;

  private View viewBtnBack;

  public MyCompanyDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field frameLayout is bound to id fl_detail. A missing id or a view of another type
    // throws IllegalStateException naming the quoted field.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_detail, "field 'frameLayout'", FrameLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_company_label = finder.findRequiredViewAsType(source, R.id.tv_company_label, "field 'tv_company_label'", TextView.class);
    target.iv_isapprove = finder.findRequiredViewAsType(source, R.id.iv_isapprove, "field 'iv_isapprove'", ImageView.class);
    target.tv_isapprove = finder.findRequiredViewAsType(source, R.id.tv_isapprove, "field 'tv_isapprove'", TextView.class);
    target.iv_logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.iv_company_bubble = finder.findRequiredViewAsType(source, R.id.iv_company_bubble, "field 'iv_company_bubble'", ImageView.class);
    // loadingView and noDataView come from ll_loadingview and ll_errorView; the mixed case of
    // ll_errorView must match the layout.
    target.loadingView = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'loadingView'", LinearLayout.class);
    target.noDataView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'noDataView'", LinearLayout.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
    // RecyclerView here is the support library class, so the layout must use that widget and not
    // another RecyclerView type.
    target.ry_operation = finder.findRequiredViewAsType(source, R.id.ry_operation, "field 'ry_operation'", RecyclerView.class);
    // Looked up once and cast, so the field and its listener share one View.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    viewTvName = view;
    // Debouncing drops a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation1, "field 'tv_operation1' and method 'onClick'");
    target.tv_operation1 = finder.castView(view, R.id.tv_operation1, "field 'tv_operation1'", TextView.class);
    viewTvOperation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation2, "field 'tv_operation2' and method 'onClick'");
    target.tv_operation2 = finder.castView(view, R.id.tv_operation2, "field 'tv_operation2'", TextView.class);
    viewTvOperation2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation3, "field 'tv_operation3' and method 'onClick'");
    target.tv_operation3 = finder.castView(view, R.id.tv_operation3, "field 'tv_operation3'", TextView.class);
    viewTvOperation3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_right is checked as an ImageView; a different widget in the layout fails the cast here.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only, hence the description "method 'onClick'" with no field part.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eighteen fields set in the constructor are cleared, so the activity no longer holds its
    // views.
    target.frameLayout = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_name = null;
    target.tv_company_label = null;
    target.iv_isapprove = null;
    target.tv_isapprove = null;
    target.iv_logo = null;
    target.iv_company_bubble = null;
    target.loadingView = null;
    target.noDataView = null;
    target.tv_operation1 = null;
    target.tv_operation2 = null;
    target.tv_operation3 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.tv_sign3 = null;
    target.ry_operation = null;

    // Each anonymous listener captures target; removing it before dropping the view reference
    // breaks that link.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvOperation1.setOnClickListener(null);
    viewTvOperation1 = null;
    viewTvOperation2.setOnClickListener(null);
    viewTvOperation2 = null;
    viewTvOperation3.setOnClickListener(null);
    viewTvOperation3 = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    // Cleared last, so the guard above trips only after everything is released.
    this.target = null;
  }
}
