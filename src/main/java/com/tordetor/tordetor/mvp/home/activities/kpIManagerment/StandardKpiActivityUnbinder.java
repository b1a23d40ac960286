/*
 * Binds the views of a StandardKPIActivity layout to its fields and sends their clicks to its
 * onClick, then undoes that on unbind. The constructor looks up each view by id through the Finder
 * in the given source. It assigns seven target fields and attaches a debouncing click listener to
 * five views, keeping those five in private fields. unbind clears the target fields, removes the
 * listeners and drops the target, so it works once per constructor call.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class StandardKpiActivityUnbinder<T extends StandardKPIActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it has already
   * run.
   */
  protected T target;

  private View ivBackTitlebar2View;

  private View tvRightTitlebar2View;

  private View tvEditView;

  /**
   * Kept only so unbind can remove its listener; tv_add and ll_checkPeople have click listeners
   * but no field on the target.
   */
  private View tvAddView;

  private View llCheckPeopleView;

  public StandardKpiActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string if the id is not
    // in the source, so removing any of these ids from the layout breaks binding as soon as it
    // runs.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    ivBackTitlebar2View = view;
    // All five listeners call the same target.onClick, which has to tell the views apart by id.
    // The debouncing base class drops a repeat click that arrives before clicking is re-enabled
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    tvRightTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView with id rv is stored in the target field named ry.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llController = finder.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.tvCheckPeople = finder.findRequiredViewAsType(source, R.id.tv_checkPeople, "field 'tvCheckPeople'", TextView.class);
    // tv_add and ll_checkPeople get click handling only; no target field receives them.
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checkPeople, "method 'onClick'");
    llCheckPeopleView = view;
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

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.tvEdit = null;
    target.llController = null;
    target.tvCheckPeople = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the target.
    ivBackTitlebar2View.setOnClickListener(null);
    ivBackTitlebar2View = null;
    tvRightTitlebar2View.setOnClickListener(null);
    tvRightTitlebar2View = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llCheckPeopleView.setOnClickListener(null);
    llCheckPeopleView = null;

    this.target = null;
  }
}
