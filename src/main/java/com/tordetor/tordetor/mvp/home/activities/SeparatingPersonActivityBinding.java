/*
 * Binds a SeparatingPersonActivity's title bar, head image, name, error container, record list and
 * appraise icon, and listens on head, appraise and back with debounced listeners. unbind() clears
 * the seven target fields, removes the three listeners and drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SeparatingPersonActivityBinding<T extends SeparatingPersonActivity> implements Unbinder {
  protected T target;

  private View ivHeadView;

  private View ivAppraiseView;

  private View backView;

  public SeparatingPersonActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // ivHead is both a field and a click source: it is found once, cast for the field, and kept in
    // ivHeadView for unbind().
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // llErrorView and ryRecord are only stored, and no listener is attached to them.
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.ryRecord = finder.findRequiredViewAsType(source, R.id.ry_record, "field 'ryRecord'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_appraise, "field 'ivAppraise' and method 'onClick'");
    target.ivAppraise = finder.castView(view, R.id.iv_appraise, "field 'ivAppraise'", ImageView.class);
    ivAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is bound to two handlers, so its single listener calls both in turn.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick' and method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick() runs first, then onClick(v); if the first throws, the second is skipped.
        target.onClick();
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeat calls throw because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ivHead = null;
    target.tvName = null;
    target.llErrorView = null;
    target.ryRecord = null;
    target.ivAppraise = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivAppraiseView.setOnClickListener(null);
    ivAppraiseView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
