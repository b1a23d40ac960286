/*
 * Connects an AddKPIIteamActivity to its layout. The constructor looks up each required view in
 * source and stores typed references in the activity's fields. It also routes clicks on the back
 * icon, the right title text and the add view to the activity's single onClick. unbind reverses
 * this once: it nulls those fields and detaches the listeners. The constructor must therefore run
 * before unbind, and unbind may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddKpiItemActivityBinder<T extends AddKPIIteamActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view; the activity field points at the
   * same view.
   */
  private View backView;

  private View rightView;

  /**
   * tv_add has no activity field, so this is the only reference through which unbind can remove
   * its listener.
   */
  private View addView;

  public AddKpiItemActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetching the View once and casting it afterwards lets one lookup serve both the field and
    // the listener below.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    // Each listener captures target, so clicks keep reaching the activity until unbind clears
    // them. The debouncing base class drops a second click that arrives before its reset has run,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    addView = view;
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
    // A second unbind finds the null left by the first and fails here, before it reaches the view
    // fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.tvState = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
