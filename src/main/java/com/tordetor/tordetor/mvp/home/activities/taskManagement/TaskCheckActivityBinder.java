/*
 * Binds TaskCheckActivity. The title and two list views go into the activity's fields, and clicks
 * on the title, back button, tv_go and rl_my_release are forwarded to its onClick through
 * debounced listeners. unbind clears the three fields, then the four listeners, then target, so it
 * works once.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TaskCheckActivityBinder<T extends TaskCheckActivity> implements Unbinder {
  protected T target;

  private View viewTvTitle;

  private View viewBtnBack;

  private View viewTvGo;

  private View viewRlMyRelease;

  public TaskCheckActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_title is both a field and a click source here, so the activity receives taps on its own
    // title.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvEmployee = finder.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", ListView.class);
    target.lvDepartment = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_go is click-only in this binder, so TaskCheckActivity has no tvGo field to null in
    // unbind, unlike the other binders in this package.
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_release, "method 'onClick'");
    viewRlMyRelease = view;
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

    target.tvTitle = null;
    target.lvEmployee = null;
    target.lvDepartment = null;

    // Listeners are removed in the order they were bound. The order itself does not matter, but
    // every stored view must be detached, or its listener keeps the activity reachable.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewRlMyRelease.setOnClickListener(null);
    viewRlMyRelease = null;

    this.target = null;
  }
}
