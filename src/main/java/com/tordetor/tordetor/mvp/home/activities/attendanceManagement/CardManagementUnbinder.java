/*
 * Binds the card-management screen's title text and list into the activity and sends back-button
 * clicks to its onClick(View). It uses the ids tv_title, rv_list and btn_back rather than the
 * title-bar ids the other screens share, so the layout must define those. unbind() clears both
 * fields and the listener, and it throws if called twice.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CardManagementUnbinder<T extends CardManagementActivity> implements Unbinder {
  protected T target;

  private View backView;

  public CardManagementUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    // This lookup is required, so a layout without btn_back fails binding here.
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

    target.tvTitle = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
