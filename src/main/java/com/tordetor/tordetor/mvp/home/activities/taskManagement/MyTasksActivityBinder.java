/*
 * Connects MyTasksActivity to its layout. The constructor looks up each required view by resource
 * id through a Butter Knife Finder and stores ten of them in the activity's fields. It also routes
 * clicks on five views to the activity's single onClick method. unbind reverses this by nulling
 * those fields and removing the listeners, and it may run only once after construction. The
 * private view fields let unbind reach every clickable view, including the back button and both
 * rl_type rows, which the activity has no field for.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyTasksActivityBinder<T extends MyTasksActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  protected T target;

  private View viewBtnBack;

  private View viewRlType2;

  private View viewTvTitle;

  private View viewTvGo;

  private View viewRlType1;

  public MyTasksActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // SwipeRefreshLayout, so a layout change that drops or retypes a view fails at bind time
    // rather than later as a null field.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // All five listeners call the same onClick, so the activity must tell them apart by the
    // clicked view's id. The debouncing base class drops any click that arrives before a runnable
    // it posts has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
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
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    viewRlType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    viewRlType2 = view;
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
    // A second unbind throws here instead of calling setOnClickListener on view fields that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.tvTitle = null;
    target.tvGo = null;
    target.mRecyclerView = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvSign1 = null;
    target.tvSign2 = null;
    target.ivArrows1 = null;
    target.ivArrows2 = null;

    // Each anonymous listener captures target, so a view that outlived the binding would otherwise
    // keep the activity reachable.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlType1.setOnClickListener(null);
    viewRlType1 = null;
    viewRlType2.setOnClickListener(null);
    viewRlType2 = null;

    this.target = null;
  }
}
