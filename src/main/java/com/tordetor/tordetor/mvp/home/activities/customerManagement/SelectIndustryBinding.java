/*
 * Connects a SelectIndustryActivity to its layout. The constructor stores the title view and the
 * TagFlowLayout found under id_flowlayout in the activity, and forwards back-button taps to its
 * onClick. unbind clears both fields, removes that listener and drops the activity, so a repeat
 * call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectIndustryBinding<T extends SelectIndustryActivity> implements Unbinder {
  protected T target;

  private View btnBack;

  public SelectIndustryBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // The back button gets only a listener, not an activity field, and is remembered in btnBack so
    // unbind can detach it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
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

    target.tvTitle = null;
    target.flowlayout = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    this.target = null;
  }
}
