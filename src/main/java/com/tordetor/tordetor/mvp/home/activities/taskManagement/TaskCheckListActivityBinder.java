/*
 * Binds TaskCheckListActivity, whose bindings match MyTasksActivity's except that rl_type2 is also
 * stored in an rlType2 field. The constructor fills eleven activity fields (the refresh layout,
 * recycler list, title, tv_go, type labels, signs, arrows and rlType2) and attaches five debounced
 * listeners that all call the activity's onClick. unbind nulls the fields, removes the listeners
 * from the saved views and clears target, allowing one call per binding.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TaskCheckListActivityBinder<T extends TaskCheckListActivity> implements Unbinder {
  protected T target;

  private View viewTvTitle;

  private View viewTvGo;

  private View viewRlType2;

  private View viewBtnBack;

  private View viewRlType1;

  /**
   * Every lookup must succeed. A missing id or a wrong view type throws from the Finder and leaves
   * the fields assigned so far on the target.
   */
  public TaskCheckListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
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
    // rl_type2 gets both a field and a listener, while rl_type1 below gets only a listener, so the
    // activity can reach the second row directly but only this binder holds the first.
    view = finder.findRequiredView(source, R.id.rl_type2, "field 'rlType2' and method 'onClick'");
    target.rlType2 = finder.castView(view, R.id.rl_type2, "field 'rlType2'", RelativeLayout.class);
    viewRlType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewRlType1 is the only reference to this row, and unbind relies on it to detach the
    // listener.
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    viewRlType1 = view;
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
    // Throws on a repeat call, because the first call nulls target at its end.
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
    target.rlType2 = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // alive after unbind.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewRlType2.setOnClickListener(null);
    viewRlType2 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlType1.setOnClickListener(null);
    viewRlType1 = null;

    this.target = null;
  }
}
