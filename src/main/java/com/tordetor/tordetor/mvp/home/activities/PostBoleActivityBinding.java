/*
 * Binds the PostBole activity with Butter Knife. The swipe layout, tv_title and rv are stored in
 * the activity's fields. The btn_back view gets a debouncing listener that forwards the clicked
 * view to the activity's OnClick method. unbind may run only once; it nulls those fields and
 * detaches the listener.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PostBoleActivityBinding<T extends PostBoleActivity> implements Unbinder {
  protected T target;

  private View backView;

  public PostBoleActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // btn_back is required; if it is absent, construction throws with the quoted method name in
    // the message.
    View view = finder.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, since target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.tv_title = null;
    target.rv = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
