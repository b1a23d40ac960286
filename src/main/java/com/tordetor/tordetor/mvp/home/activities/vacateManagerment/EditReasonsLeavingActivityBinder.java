/*
 * Binds an EditReasonsLeavingActivity's back icon, title texts and a TagFlowLayout, and sends
 * debounced taps on the back icon and the right title text to the activity's onClick with the
 * tapped view. Both clickable views are also stored as activity fields. The binder keeps its own
 * references so unbind can remove both listeners after nulling the fields.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditReasonsLeavingActivityBinder<T extends EditReasonsLeavingActivity>
    implements Unbinder {
  protected T target;

  private View backView;

  private View rightTitleView;

  public EditReasonsLeavingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found once and used for the ivBackTitlebar2 field, backView and the listener, so all three
    // point to one view.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // TagFlowLayout comes from the imported flow-layout library; the lookup fails if the view at
    // this id is of another type.
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, when both listener views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.flowlayout = null;

    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    this.target = null;
  }
}
