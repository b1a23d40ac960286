/*
 * Stores the search screen's list and input field in the activity. Clicks on the search text and
 * the clear icon go to the activity's onClick(View). The constructor throws on a missing or
 * mistyped view. unbind() nulls both fields, detaches both listeners, and throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SearchActivityBinder<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View searchView;

  private View clearView;

  public SearchActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rv1 = finder.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The search text and the clear icon get no activity field; each is kept only in this binder
    // so that its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers pass the clicked view to the same onClick(View), so the activity
        // distinguishes search from clear by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    clearView = view;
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
    target.rv1 = null;
    target.et_search = null;

    // Detaches both listeners; the views are non-null because the constructor would have thrown
    // otherwise.
    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    this.target = null;
  }
}
