/*
 * Binds the clock-in screen's views into a ClockSignActivity and wires its clicks to the
 * activity's onClick(View). The constructor assigns ten required views to target fields and
 * attaches debouncing listeners to five views. Only one of those five, the clock button, is also
 * stored on the target. unbind() reverses this once: it nulls the target's fields, detaches and
 * forgets the five listener views, then drops the target. A second call to unbind() throws.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ClockSignActivityBinder<T extends ClockSignActivity> implements Unbinder {
  protected T target;

  private View clockView;

  private View backView;

  private View editorView;

  private View editor2View;

  private View clockPointView;

  /**
   * The lookups run in order. A missing id or wrong view type throws from the Finder with the
   * quoted description and leaves earlier target fields assigned.
   */
  public ClockSignActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field ry is filled from the view with id rv.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_clock, "field 'btnclock' and method 'onClick'");
    target.btnclock = finder.castView(view, R.id.btn_clock, "field 'btnclock'", Button.class);
    clockView = view;
    // All five listeners call the same target.onClick(v), so the activity must branch on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSatue = finder.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvSatue'", TextView.class);
    target.ivSatue = finder.findRequiredViewAsType(source, R.id.iv_satue, "field 'ivSatue'", ImageView.class);
    target.tvNowtime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvNowtime'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.ry1 = finder.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The back, editor, editor2 and clockPoint views exist here only as click sources. Each is
    // kept in a binder field so unbind() can remove its listener.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "method 'onClick'");
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_editor2_titlebar1, "method 'onClick'");
    editor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clockPoint, "method 'onClick'");
    clockPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fails with IllegalStateException if the target was already cleared. Otherwise it clears the
   * fields, then the listeners, then the target, in that order.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.tvCenterTitlebar1 = null;
    target.btnclock = null;
    target.tvSatue = null;
    target.ivSatue = null;
    target.tvNowtime = null;
    target.llErrorView = null;
    target.ry1 = null;
    target.rl = null;
    target.ll = null;

    // Detaching listeners keeps views that outlive the activity from holding it through the
    // anonymous listeners.
    clockView.setOnClickListener(null);
    clockView = null;
    backView.setOnClickListener(null);
    backView = null;
    editorView.setOnClickListener(null);
    editorView = null;
    editor2View.setOnClickListener(null);
    editor2View = null;
    clockPointView.setOnClickListener(null);
    clockPointView = null;

    this.target = null;
  }
}
