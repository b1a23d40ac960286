/*
 * Looks up the required views of an EnterpriseFillcardListActivity in source, stores them in its
 * fields, and sends btn_back clicks to its onClick through a debouncing listener. unbind undoes
 * both and drops the target, so a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseFillcardListActivityUnbinder<T extends EnterpriseFillcardListActivity> implements Unbinder {
  protected T target;
  private View viewBack;
  public EnterpriseFillcardListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field is rvList but the layout id is rv_list; the description string carries the field
    // name, so a missing view is reported under rvList.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // Only the back button needs a click handler, so it is kept here just for unbind to detach.
    viewBack = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_title = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.spinner = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    this.target = null;
  }
}
