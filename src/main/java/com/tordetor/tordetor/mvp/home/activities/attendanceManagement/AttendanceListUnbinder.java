/*
 * Binds the attendance-list screen's title text, editor icon, list and swipe-to-refresh layout
 * into the activity. Clicks on the editor icon and the back icon go to the activity's single
 * onClick(View), which tells them apart by view id. unbind() nulls those fields, detaches both
 * listeners and clears the target, so it works only once.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AttendanceListUnbinder<T extends AttendanceListActivity> implements Unbinder {
  protected T target;

  private View editorView;

  private View backView;

  public AttendanceListUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The editor icon is both a field and a click source. It is found once as a plain View, cast
    // for the field, and kept as editorView so its listener can be detached later.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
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

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing each listener drops the reference to the activity that its anonymous class
    // captured.
    editorView.setOnClickListener(null);
    editorView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
