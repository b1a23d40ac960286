/*
 * Binds TaskManagementActivity's title text view and list RecyclerView into its fields and routes
 * btn_back clicks to the target's onClick. unbind nulls those fields, detaches the one listener,
 * and throws if called a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TaskManagementActivityBinder<T extends TaskManagementActivity> implements Unbinder {
  protected T target;

  private View viewBtnBack;

  public TaskManagementActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    // btn_back has no target field. It is kept only in viewBtnBack so unbind can remove its
    // listener.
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
    // A null target means unbind already ran. Repeating it throws rather than dereferencing the
    // already cleared viewBtnBack.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
