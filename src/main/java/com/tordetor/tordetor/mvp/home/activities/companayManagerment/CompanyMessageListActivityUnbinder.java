/*
 * Binds a title text, a tab layout and a view pager into the activity, and hooks the back icon,
 * whose debounced click calls the activity's no-argument onClick. unbind nulls the three fields,
 * removes the listener and drops the target, after which any further unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompanyMessageListActivityUnbinder<T extends CompanyMessageListActivity> implements Unbinder {
  protected T target;

  private View viewIvBackTitlebar1;

  public CompanyMessageListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    viewIvBackTitlebar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings here, the clicked view is not passed on, so the activity's
        // onClick gets no view argument; only the back icon is wired to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.tablayout = null;
    target.vp = null;

    viewIvBackTitlebar1.setOnClickListener(null);
    viewIvBackTitlebar1 = null;

    this.target = null;
  }
}
