/*
 * Binds the position management activity with Butter Knife. The title, the editor image view, the
 * list and the swipe layout go into the activity's fields. The editor image and the back view get
 * debouncing listeners that pass the clicked view to one onClick, so the editor image is both a
 * field and a click source. unbind may run only once; it nulls the fields and detaches the two
 * listeners.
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

public class PositionManagementActivityBinding<T extends PositionManagementActivity> implements Unbinder {
  protected T target;

  private View editorView;

  private View backView;

  public PositionManagementActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // Found once as a View so the same instance can be cast for the field and also kept in
    // editorView for unbinding.
    View view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // The swipe layout comes from id sl here, while the list uses id rv.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.sl, "field 'swipeLayout'", SwipeRefreshLayout.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // The listeners are removed before the references so the views stop pointing at the activity.
    editorView.setOnClickListener(null);
    editorView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
