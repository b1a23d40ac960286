/*
 * Binds the event-announcement list screen: its list, pull-to-refresh layout, and title bar. The
 * edit icon and the back arrow both call target.onClick(View). unbind clears the four fields and
 * both listeners, and it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EventAnnouncementActivityBinding<T extends EventAnnouncementActivity> implements Unbinder {
  protected T target;

  private View ivEditorView;

  private View backView;

  public EventAnnouncementActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field ry is bound to the layout id rv.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The field is named ivEditor2Titlebar1 but is bound to the id iv_editor_titlebar1. It is also
    // a click source, so the view is found once and cast for the field.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditor2Titlebar1' and method 'onClick'");
    target.ivEditor2Titlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditor2Titlebar1'", ImageView.class);
    ivEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow is bound only for its click and is not stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views call the same handler, so the activity switches on the view's id.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.swipeLayout = null;
    target.tvCenterTitlebar1 = null;
    target.ivEditor2Titlebar1 = null;

    // The listeners are detached so the views stop holding the activity through the anonymous
    // listeners.
    ivEditorView.setOnClickListener(null);
    ivEditorView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
