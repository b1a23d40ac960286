/*
 * Connects a SearchQLMActivity to its layout. The constructor finds four filter labels, a
 * RecyclerView, a SwipeRefreshLayout, an anchor view and the title bar texts, and stores each one
 * on the target. It then hooks debounced listeners on the back button and the four filter rows,
 * all forwarding to target.onClick(View). unbind() undoes both halves in the same order and clears
 * the target, so it can run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SearchQLMActivityBinding<T extends SearchQLMActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach listeners, since none of these five clickable views has a
   * field on the target.
   */
  private View backView;

  private View searchJobtypeView;

  private View searchEducationView;

  private View searchZlView;

  private View searchSexView;

  /**
   * Runs each required lookup in order; the first missing or mistyped view throws, which leaves
   * the fields before it assigned and everything after it, including all listeners, unset.
   */
  public SearchQLMActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvJobtype = finder.findRequiredViewAsType(source, R.id.tv_jobtype, "field 'tvJobtype'", TextView.class);
    target.tvSearchEducation = finder.findRequiredViewAsType(source, R.id.tv_searchEducation, "field 'tvSearchEducation'", TextView.class);
    target.tvSearchzl = finder.findRequiredViewAsType(source, R.id.tv_searchzl, "field 'tvSearchzl'", TextView.class);
    // tvSearchSex is filled from the tv_searchSex view. The layout id, not the field name,
    // decides which view lands here.
    target.tvSearchSex = finder.findRequiredViewAsType(source, R.id.tv_searchSex, "field 'tvSearchSex'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // anchor is stored as a plain View with no type check.
    target.anchor = finder.findRequiredView(source, R.id.line, "field 'anchor'");
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // All five listeners call the same target.onClick with the clicked view, and that view is the
    // only thing that tells back and the four filter rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchJobtype, "method 'onClick'");
    searchJobtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchEducation, "method 'onClick'");
    searchEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchZl, "method 'onClick'");
    searchZlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_searchSex, "method 'onClick'");
    searchSexView = view;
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
    // Throws on a repeat call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvJobtype = null;
    target.tvSearchEducation = null;
    target.tvSearchzl = null;
    target.tvSearchSex = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.anchor = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;

    // Each listener is removed before the reference to its view is dropped, because this field is
    // the only handle the binding has on that view.
    backView.setOnClickListener(null);
    backView = null;
    searchJobtypeView.setOnClickListener(null);
    searchJobtypeView = null;
    searchEducationView.setOnClickListener(null);
    searchEducationView = null;
    searchZlView.setOnClickListener(null);
    searchZlView = null;
    searchSexView.setOnClickListener(null);
    searchSexView = null;

    this.target = null;
  }
}
