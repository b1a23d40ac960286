/*
 * Binds the production detail screen's views to a ProductionDetailActivity and passes taps on the
 * picture-edit icon, the content-edit icon and the back arrow to its onClick(View). The
 * constructor fills nine fields on the target through the Finder and keeps the three clickable
 * views privately. unbind nulls those nine fields, removes the three listeners and finally drops
 * the target. It can run only after construction, and only once.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ProductionDetailActivityBinder<T extends ProductionDetailActivity> implements Unbinder {
  protected T target;

  private View editPicView;

  private View editContentView;

  private View backView;

  public ProductionDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // Found once and then cast, because the same view serves as a field and a click source; a
    // wrong id or type throws with this description.
    view = finder.findRequiredView(source, R.id.iv_edit_pic, "field 'ivEditPic' and method 'onClick'");
    target.ivEditPic = finder.castView(view, R.id.iv_edit_pic, "field 'ivEditPic'", ImageView.class);
    editPicView = view;
    // Debounced, so a fast double tap on the edit icon reaches onClick once; the handler receives
    // the clicked view to tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The rv list is stored as recyclerView, though a lookup failure names it 'ry'.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_edit_content, "field 'ivEditContent' and method 'onClick'");
    target.ivEditContent = finder.castView(view, R.id.iv_edit_content, "field 'ivEditContent'", ImageView.class);
    editContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvURl = finder.findRequiredViewAsType(source, R.id.tv_URl, "field 'tvURl'", TextView.class);
    // The back arrow has no field on the activity; backView is the only reference kept, for
    // unbind.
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
    // Fails on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ivEditPic = null;
    target.recyclerView = null;
    target.ivEditContent = null;
    target.tvDescribe = null;
    target.llErrorView = null;
    target.tvTitle = null;
    target.tvURl = null;

    // The listeners hold target, so they are cleared before the view references are dropped.
    editPicView.setOnClickListener(null);
    editPicView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
