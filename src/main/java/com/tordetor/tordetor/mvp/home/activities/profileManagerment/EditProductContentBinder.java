/*
 * Binds the edit-product screen. The back icon and the right title text become activity fields
 * with debouncing click listeners that forward the clicked view to target.onClick(View). The
 * centre title and the title, content and URL edit fields become plain fields. The private view
 * fields hold the clickable views for unbind, which clears everything once and throws
 * IllegalStateException on a second call.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditProductContentBinder<T extends EditProductContentActivity> implements Unbinder {
  protected T target;

  private View backTitleView;

  private View rightTitleView;

  public EditProductContentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable lookup, so it is copied into a private
    // field before being replaced.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups fail fast: any missing or wrongly typed view aborts the constructor with an
    // IllegalStateException.
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etUrl = finder.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etTitle = null;
    target.etContent = null;
    target.etUrl = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    // Dropping target both frees the activity and marks this binder as spent.
    this.target = null;
  }
}
