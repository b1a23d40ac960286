/*
 * Binds SelectEmployeeActivity's title, tv_go, two list views and confirm button into its fields.
 * It also routes clicks on tv_go, btn_ok and btn_back to the activity's onClick through debounced
 * listeners. unbind undoes both steps and may run once; the private view fields keep the clickable
 * views reachable for it.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SelectEmployeeActivityBinder<T extends SelectEmployeeActivity> implements Unbinder {
  protected T target;

  private View viewTvGo;

  private View viewBtnOk;

  private View viewBtnBack;

  public SelectEmployeeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both ListViews are fetched here but get no click listener from this binder, so any item
    // handling on them has to be set up by the activity.
    target.lvEmployee = finder.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", ListView.class);
    target.lvDepartment = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike btn_ok, btn_back has no field on the activity, so viewBtnBack is the only handle
    // unbind has on it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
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
    target.tvGo = null;
    target.lvEmployee = null;
    target.lvDepartment = null;
    target.btnOk = null;

    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    // Nulling target last is what makes a later unbind hit the IllegalStateException check.
    this.target = null;
  }
}
