/*
 * Connects a title bar (back icon, center title, right text) and a tag flow layout to the
 * activity, and releases them in unbind. The back icon and the right text are stored as typed
 * fields and also kept as plain views. Both get debounced click listeners that forward to
 * onClick(View), and the plain views let those listeners be detached later. unbind clears the four
 * fields, then both listeners, then the target.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyIndustryActivityUnbinder<T extends CompanyIndustryActivity> implements Unbinder {
  protected T target;

  private View viewIvBackTitlebar2;

  private View viewTvRightTitlebar2;

  public CompanyIndustryActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Because one lookup serves both the field and the click handler, the description names both
    // uses for the missing-view error.
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    viewIvBackTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    viewTvRightTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.flowlayout = null;

    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;

    this.target = null;
  }
}
