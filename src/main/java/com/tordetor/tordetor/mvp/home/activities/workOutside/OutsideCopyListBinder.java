/*
 * Connects an OutsideCopylistActivity to its layout. The constructor fills five activity fields
 * (refresh layout, recycler view, title, tv_go, type text) and sends clicks on tv_go, btn_back and
 * rl_type1 to target.onClick. unbind reverses this and may run only once.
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

public class OutsideCopyListBinder<T extends OutsideCopylistActivity> implements Unbinder {
  protected T target;

  /**
   * Held because tv_go is both an activity field and a listener owner that unbind must clear.
   */
  private View goView;

  private View backView;

  private View type1View;

  public OutsideCopyListBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One required lookup. castView then types the same view as a TextView for the activity's
    // field, so tvGo and the click source are one object.
    goView = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(goView, R.id.tv_go, "field 'tvGo'", TextView.class);
    // Debounced, so quick repeat taps reach onClick once. The captured parameter keeps the
    // activity reachable until unbind removes this listener.
    goView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    backView = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    type1View = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    type1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second call once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvGo = null;
    target.tvType1 = null;

    // Detaching the listeners breaks the view-to-activity link that each anonymous listener holds.
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    type1View.setOnClickListener(null);
    type1View = null;

    // Cleared after everything else, which makes any further call throw.
    this.target = null;
  }
}
