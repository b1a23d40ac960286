/*
 * Binds a ProfessionalProfileHomeActivity's title and list to its fields and routes taps on the
 * back arrow and both title-bar editor icons to onClick(View). The three clickable views are kept
 * privately. unbind nulls the three fields, detaches the three listeners and drops the target, and
 * it throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ProfessionalProfileHomeActivityBinder<T extends ProfessionalProfileHomeActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View editorView;

  private View editor2View;

  public ProfessionalProfileHomeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // Found once and then cast, because the icon is both stored and clickable; a missing id or
    // wrong type throws with this description.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rv fills recyclerView, while a lookup failure reports it as 'ry'.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The second editor icon is clickable but not stored in any activity field, so editor2View is
    // the only reference, and onClick can tell it apart only by the clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_editor2_titlebar1, "method 'onClick'");
    editor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeat call because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.recyclerView = null;

    // Each listener captures target, so all three are removed before the references go.
    editorView.setOnClickListener(null);
    editorView = null;
    backView.setOnClickListener(null);
    backView = null;
    editor2View.setOnClickListener(null);
    editor2View = null;

    this.target = null;
  }
}
