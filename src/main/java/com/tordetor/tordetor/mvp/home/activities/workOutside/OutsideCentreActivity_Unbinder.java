/*
 * Binds the outside-work centre screen by storing its recycler view and title from the source into
 * the activity and routing back-button clicks to the activity's onClick through a debounced
 * listener. unbind nulls both fields, detaches that one listener and clears the activity, so
 * calling it again throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OutsideCentreActivity_Unbinder<T extends OutsideCentreActivity> implements Unbinder {
  protected T activity;

  private View view1;

  public OutsideCentreActivity_Unbinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    activity.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The back button has no activity field, so this reference is the only way unbind can reach
    // it.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.recyclerView = null;
    activity.tvTitle = null;

    view1.setOnClickListener(null);
    view1 = null;

    this.activity = null;
  }
}
