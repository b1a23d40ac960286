/*
 * Binds DesdescribeActivity's title text, the EditText, the character count text and the
 * right-side title text. Clicks on the right text and on the back icon go to onClick(View). The
 * right text is both a field and a click source, so tvRight and rightView point to the same view.
 * unbind clears all four fields and both listeners, and throws if repeated.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DesdescribeActivityUnbinder<T extends DesdescribeActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View backView;

  public DesdescribeActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'");
    target.tvCenterTitlebar2 = finder.castView(view, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.et_describe, "field 'et'");
    target.et = finder.castView(view, R.id.et_describe, "field 'et'", EditText.class);
    // The id tv_count_descibe fills tvCount; ids and field names must be matched exactly as
    // written.
    view = finder.findRequiredView(source, R.id.tv_count_descibe, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count_descibe, "field 'tvCount'", TextView.class);
    // The description names both the field and the method, so a lookup failure message covers
    // either use of this view.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.et = null;
    target.tvCount = null;
    target.tvRight = null;

    // rightView and target.tvRight share one view, so nulling the field above does not detach its
    // listener; that happens here.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
