/*
 * Binds CareerCommitmentActivity's title, two RecyclerViews and tv_warm text. It attaches
 * debounced listeners on the back icon, the right title text and tv_add that all call
 * target.onClick(View). Because one handler serves three views, it must branch on the clicked
 * view's id. Adding a clickable view here also means adding a private field and a matching release
 * in unbind(). unbind() clears the three listeners, nulls the four fields and the target, and
 * throws on a second call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CareerCommitmentActivityBinder<T extends CareerCommitmentActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View rightView;

  private View addView;

  public CareerCommitmentActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.ry1 = finder.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.ry2 = finder.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.tvWarm = finder.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_add has a listener but no activity field, so the activity reaches it only through the
    // View passed to onClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.ry1 = null;
    target.ry2 = null;
    target.tvWarm = null;

    // Listeners are cleared before the private view references are nulled, since those references
    // are needed to detach them.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
