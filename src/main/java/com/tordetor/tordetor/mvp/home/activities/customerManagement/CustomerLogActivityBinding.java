/*
 * Binds CustomerLogActivity's RecyclerView ry1 and its title, and forwards btn_back clicks to the
 * activity's onClick. unbind nulls both fields, detaches the back listener and clears target, and
 * throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CustomerLogActivityBinding<T extends CustomerLogActivity> implements Unbinder {
  protected T target;

  private View backView;

  public CustomerLogActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the view with id ry1 is not a RecyclerView, the Finder throws before the title or back
    // button is bound.
    target.ry1 = finder.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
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

    target.ry1 = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
