/*
 * Binds a TaskCopyListActivity layout's views into the activity's fields and wires its clicks,
 * then undoes both on request. The constructor looks up each required view in source through the
 * Finder and stores the typed views on the target. It attaches a debouncing listener to five
 * views, and each listener passes the clicked view to the target's single onClick. It also keeps
 * those five views privately so that unbind can detach the listeners. unbind may run only once,
 * and afterwards the target holds no bound views.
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

public class TaskCopyListActivityBinder<T extends TaskCopyListActivity> implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * These five fields exist only so unbind can remove the click listeners. The target's own field
   * for the same view is cleared separately.
   */
  private View viewTvTitle;

  private View viewTvGo;

  private View viewBtnBack;

  private View viewRlType1;

  private View viewRlType2;

  /**
   * All lookups run eagerly, in order. If any required id is missing or has the wrong type, the
   * Finder throws and the later bindings are never made.
   */
  public TaskCopyListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // tv_title is both a field and a click target. The view is fetched once, untyped, for the
    // listener and then cast for the field. The description string names both uses in any error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // Debouncing keeps a rapid repeat tap from calling onClick twice. Every listener here forwards
    // to the same onClick, so the activity must tell the views apart by the View it receives.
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
    // btn_back, rl_type1 and rl_type2 have no target field. They are looked up only to attach a
    // listener, so their description mentions just the method.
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
    // The target is read into a local first, so a repeated call throws IllegalStateException
    // before touching any listener view that is already null.
    T target = this.target;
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

    // Removing the listeners matters because each anonymous listener captures the target. A view
    // that outlives this binder would otherwise keep the activity reachable.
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

    // Cleared last, so the null check at the top rejects any later unbind.
    this.target = null;
  }
}
