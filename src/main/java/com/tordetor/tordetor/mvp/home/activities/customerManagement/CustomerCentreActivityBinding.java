/*
 * Binds CustomerCentreActivity's list and title from source into activity fields and gives
 * btn_back a click listener that forwards to onClick. unbind clears both fields, detaches the back
 * listener and nulls target, and a second call throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CustomerCentreActivityBinding<T extends CustomerCentreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, since the activity holds no field for btn_back.
   */
  private View backView;

  public CustomerCentreActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
