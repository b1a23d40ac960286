/*
 * Binds the notice-list screen's swipe layout, RecyclerView, type labels and arrows into a
 * CompanyNoticeActivity, and sends clicks on the go text, the back button and both type rows to
 * its onClick(View). The back button and the rl_type1 and rl_type2 rows are click sources only,
 * with no target field, so their Views live only in this binder. unbind() clears the fields and
 * the listeners once and throws on any further call.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * The activity's widget fields must be at least package-visible, because they are assigned
 * directly from here.
 */
public class CompanyNoticeBinding<T extends CompanyNoticeActivity> implements Unbinder {
  protected T target;

  private View goView;

  private View backView;

  private View type1View;

  private View type2View;

  /**
   * A lookup throws IllegalStateException naming the quoted field or method when the id is missing
   * or the widget has another type.
   */
  public CompanyNoticeBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvSign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tvSign1'", TextView.class);
    target.tvSign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tvSign2'", TextView.class);
    target.ivArrows1 = finder.findRequiredViewAsType(source, R.id.iv_arrows1, "field 'ivArrows1'", ImageView.class);
    target.ivArrows2 = finder.findRequiredViewAsType(source, R.id.iv_arrows2, "field 'ivArrows2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The click is taken by the row containers, while tvType1, tvSign1 and ivArrows1 are separate
    // fields, so onClick receives the row View and not a label or arrow.
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() finds the target null and throws instead of dereferencing the cleared View
    // fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.tvTitle = null;
    target.tv_go = null;
    target.mRecyclerView = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvSign1 = null;
    target.tvSign2 = null;
    target.ivArrows1 = null;
    target.ivArrows2 = null;

    // Removing each listener drops the view's reference to the captured activity before the holder
    // is nulled.
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;

    this.target = null;
  }
}
