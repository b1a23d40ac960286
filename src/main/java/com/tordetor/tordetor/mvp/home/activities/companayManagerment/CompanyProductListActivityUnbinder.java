/*
 * Hooks a title text, an editor icon, a RecyclerView and a SwipeRefreshLayout into the activity.
 * Debounced clicks from the editor icon and the back icon are routed to its onClick(View). The
 * editor icon is stored both as a field and as a plain view, while the back icon is kept only as a
 * plain view for unbind. unbind clears the four fields, removes both listeners and nulls the
 * target.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompanyProductListActivityUnbinder<T extends CompanyProductListActivity> implements Unbinder {
  protected T target;

  private View viewIvEditorTitlebar1;

  private View viewIvBackTitlebar1;

  public CompanyProductListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    viewIvEditorTitlebar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ryProduct = finder.findRequiredViewAsType(source, R.id.ry_product, "field 'ryProduct'", RecyclerView.class);
    // The field refreshLayout is filled from the swipeLayout id, so renaming either side means
    // updating the other to match.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    viewIvBackTitlebar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.ryProduct = null;
    target.refreshLayout = null;

    // Clearing the listeners before dropping the views means the views stop holding the anonymous
    // listeners, and through them the activity.
    viewIvEditorTitlebar1.setOnClickListener(null);
    viewIvEditorTitlebar1 = null;
    viewIvBackTitlebar1.setOnClickListener(null);
    viewIvBackTitlebar1 = null;

    this.target = null;
  }
}
