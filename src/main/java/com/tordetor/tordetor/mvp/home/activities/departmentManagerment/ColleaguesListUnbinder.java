/*
 * Binds the views of a ColleaguesListActivity layout into the activity's fields and routes taps on
 * three of them to the activity's onClick, then undoes all of it in unbind. The constructor looks
 * up each view through the Finder, stores it on the target, and keeps its own references to the
 * three clickable views so their listeners can be removed later. unbind clears the target's view
 * fields, detaches the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * T may be ColleaguesListActivity or any subclass, so the same binder serves both.
 */
public class ColleaguesListUnbinder<T extends ColleaguesListActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View rightTitleView;

  private View addPeopleView;

  /**
   * The back view has no field on the target, so this reference is the only way unbind can reach
   * it.
   */
  private View backView;

  public ColleaguesListUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failed lookup reports every binding that needed the view.
    View view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    // Butter Knife's debouncing listener ignores further taps until the current one has been
    // handled, so rapid repeated taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rlOperation = finder.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_addPeople, "field 'btnAddPeople' and method 'onClick'");
    target.btnAddPeople = finder.castView(view, R.id.btn_addPeople, "field 'btnAddPeople'", Button.class);
    addPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.srl = null;
    target.rlOperation = null;
    target.btnAddPeople = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the listener that points back to the target.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    addPeopleView.setOnClickListener(null);
    addPeopleView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
