/*
 * Binds a ProductionListActivity's title bar icons and list to its fields and routes taps on the
 * first editor icon and the back arrow to onClick(View). unbind nulls the four fields, removes
 * both listeners and drops the target; a second call throws.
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

public class ProductionListActivityBinder<T extends ProductionListActivity> implements Unbinder {
  protected T target;

  private View editorView;

  private View backView;

  public ProductionListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // Found once and then cast, because the icon fills a field and also gets a listener; a missing
    // id or a non-ImageView throws with this description.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The second editor icon is stored in a field but gets no listener from this binder.
    target.ivEditor2Titlebar1 = finder.findRequiredViewAsType(source, R.id.iv_editor2_titlebar1, "field 'ivEditor2Titlebar1'", ImageView.class);
    // rv fills recyclerView; lookup errors name it 'ry'.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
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
    // Throws if unbind already ran, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.ivEditor2Titlebar1 = null;
    target.recyclerView = null;

    // Clearing the listeners releases the activity they capture.
    editorView.setOnClickListener(null);
    editorView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
