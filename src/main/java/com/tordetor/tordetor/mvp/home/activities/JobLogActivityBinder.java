/*
 * Binds JobLogActivity's titlebar1 views, list, refresh layout and Spinner, and routes clicks on
 * the editor icon and back arrow to target.onClick(v). These titlebar1 ids differ from the
 * titlebar2 ids the other binders here use. The layout must therefore contain iv_editor_titlebar1
 * and iv_back_titlebar1, or construction fails. unbind() undoes the bindings once and then nulls
 * target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class JobLogActivityBinder<T extends JobLogActivity> implements Unbinder {
  protected T target;

  private View editorView;

  private View backView;

  public JobLogActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The editor icon is fetched once and cast to ImageView, so the same view becomes both the
    // ivEditorTitlebar1 field and the click source stored in editorView.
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
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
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
    target.spinner = null;

    // Listeners are removed through the kept views rather than the activity fields, which are
    // already null at this point.
    editorView.setOnClickListener(null);
    editorView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
