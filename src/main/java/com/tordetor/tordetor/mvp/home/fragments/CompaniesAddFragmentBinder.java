/*
 * Connects a CompaniesAddFragment to its layout. Seven views found by id in source are stored in
 * the fragment's fields, and three views get debouncing listeners that all forward the clicked
 * View to target.onClick(View). The binder keeps those three views privately so unbind() can
 * detach them. unbind() clears the fields, removes the listeners and nulls target, and it succeeds
 * only once.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompaniesAddFragmentBinder<T extends CompaniesAddFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so unbind() can remove their listeners.
   */
  private View refuseView;

  private View agreeView;

  private View lookDepartView;

  /**
   * Every lookup is required, so a missing id makes the finder throw. Fields already set on target
   * stay in place, and no binder is returned.
   */
  public CompaniesAddFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llController = finder.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    // tv_lookDepart is both a field and a click source, so it is found once and then cast, and the
    // two uses share one lookup.
    view = finder.findRequiredView(source, R.id.tv_lookDepart, "field 'tvLookDepart' and method 'onClick'");
    target.tvLookDepart = finder.castView(view, R.id.tv_lookDepart, "field 'tvLookDepart'", TextView.class);
    lookDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDepart = finder.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    // The refuse and agree buttons get no field, so the shared onClick must tell them apart by the
    // View argument.
    view = finder.findRequiredView(source, R.id.btn_refuse, "method 'onClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    agreeView = view;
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

    target.tvContent = null;
    target.tvTime = null;
    target.llController = null;
    target.tvLookDepart = null;
    target.emptyView = null;
    target.tvCompany = null;
    target.tvDepart = null;

    lookDepartView.setOnClickListener(null);
    lookDepartView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    this.target = null;
  }
}
