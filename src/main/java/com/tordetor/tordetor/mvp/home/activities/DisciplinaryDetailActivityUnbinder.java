/*
 * Binds DisciplinaryDetailActivity's back icon, its two title texts, the content and time texts,
 * and an error layout, and sends back-icon clicks to the no-argument onClick. The back icon is
 * both a field and a click source, so the same view lands in ivBackTitlebar2 and in backView.
 * unbind nulls all six fields, detaches the listener and throws on a second call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DisciplinaryDetailActivityUnbinder<T extends DisciplinaryDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DisciplinaryDetailActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup uses its own id, so the order does not change the result. However, binding
    // throws at the first id missing from the layout, and the views after it stay unbound.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'");
    target.tvCenterTitlebar2 = finder.castView(view, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_addTime, "field 'tvAddTime'");
    target.tvAddTime = finder.castView(view, R.id.tv_addTime, "field 'tvAddTime'", TextView.class);
    // llErrorView is bound as a LinearLayout; castView rejects any other view type at this id.
    view = finder.findRequiredView(source, R.id.ll_errorView, "field 'llErrorView'");
    target.llErrorView = finder.castView(view, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvContent = null;
    target.tvAddTime = null;
    target.llErrorView = null;

    // ivBackTitlebar2 was nulled above, but the view keeps its listener until the listener is
    // cleared through backView.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
