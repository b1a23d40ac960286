/*
 * Binds the approve screen's views into an AgreeApprovaActivity or subclass and routes clicks on
 * five of them to its onClick(View). The constructor does every lookup in sequence, so an absent
 * id or a view of the wrong type fails on construction. unbind reverses the work: it nulls the
 * eleven target fields, detaches the five listeners and drops target, and it works only once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AgreeApprovalBinding<T extends AgreeApprovaActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View backView;

  private View rightTitleView;

  private View transforView;

  private View overView;

  private View nextView;

  public AgreeApprovalBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and the description string becomes part of
    // that error message. castView then checks the type, so one object serves as both the field
    // and the listener host.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    // Every listener forwards to the same target.onClick(v), so the activity has to tell the five
    // sources apart by the view it receives. Butterknife's debouncing drops a click that follows
    // another before the main thread re-enables clicks.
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
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.ll_over, "field 'llOver' and method 'onClick'");
    target.llOver = finder.castView(view, R.id.ll_over, "field 'llOver'", LinearLayout.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCheckedNext = finder.findRequiredViewAsType(source, R.id.iv_checked_next, "field 'ivCheckedNext'", ImageView.class);
    target.ivCheckedOver = finder.findRequiredViewAsType(source, R.id.iv_checked_over, "field 'ivCheckedOver'", ImageView.class);
    target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onClick'");
    target.llNext = finder.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trasfor, "field 'tvTransfor' and method 'onClick'");
    target.tvTransfor = finder.castView(view, R.id.tv_trasfor, "field 'tvTransfor'", TextView.class);
    transforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for access only; no listener is attached.
    target.ll_csg = finder.findRequiredViewAsType(source, R.id.ll_csg, "field 'll_csg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind fails fast here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etContent = null;
    target.llOver = null;
    target.ivCheckedNext = null;
    target.ivCheckedOver = null;
    target.tvNext = null;
    target.llNext = null;
    target.tvTransfor = null;
    target.ll_csg = null;

    // Listeners are removed before the references go, because each anonymous listener captures
    // target and would keep it reachable from its view.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    overView.setOnClickListener(null);
    overView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    transforView.setOnClickListener(null);
    transforView = null;

    this.target = null;
  }
}
