/*
 * Connects a MyDepartMentDetailActivity's layout to fourteen of its view fields and forwards
 * clicks from seven views to its onClick. Those seven are the right icon, the check-promise text,
 * four operation texts and the back button. The constructor does all lookups at once and fails
 * fast on a missing id or a wrong view type. unbind reverses the binding in groups: the activity's
 * fields first, then the listeners on the binder's retained views, then the target itself, and it
 * may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * T is bounded by MyDepartMentDetailActivity so the fields and onClick below can be reached
 * directly on target.
 */
public class MyDepartmentDetailBinder<T extends MyDepartMentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These retained views exist only so unbind can detach their listeners; viewBtnBack is the sole
   * reference to a view the activity has no field for.
   */
  private View viewIvRight;

  private View viewTvCheckPromise;

  private View viewTvOperation1;

  private View viewTvOperation2;

  private View viewTvOperation3;

  private View viewTvOperation4;

  private View viewBtnBack;

  public MyDepartmentDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The RecyclerView is only located here; nothing in this binder sets its adapter or layout
    // manager.
    target.ry_operation = finder.findRequiredViewAsType(source, R.id.ry_operation, "field 'ry_operation'", RecyclerView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found once and then used both as the ImageView field and as the click source;
    // castView throws if the layout element is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    // All seven listeners call the same target.onClick with the clicked view, so the activity must
    // distinguish them by v; rapid repeat clicks are dropped before reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_promise, "field 'tv_check_promise' and method 'onClick'");
    target.tv_check_promise = finder.castView(view, R.id.tv_check_promise, "field 'tv_check_promise'", TextView.class);
    viewTvCheckPromise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the resource id fl_detail differ, so a rename on either side has to be
    // matched by hand.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_detail, "field 'frameLayout'", FrameLayout.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The four operation texts are each bound twice, as a TextView field and as a click source, in
    // the same pattern as iv_right.
    view = finder.findRequiredView(source, R.id.tv_operation1, "field 'tv_operation1' and method 'onClick'");
    target.tv_operation1 = finder.castView(view, R.id.tv_operation1, "field 'tv_operation1'", TextView.class);
    viewTvOperation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation2, "field 'tv_operation2' and method 'onClick'");
    target.tv_operation2 = finder.castView(view, R.id.tv_operation2, "field 'tv_operation2'", TextView.class);
    viewTvOperation2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation3, "field 'tv_operation3' and method 'onClick'");
    target.tv_operation3 = finder.castView(view, R.id.tv_operation3, "field 'tv_operation3'", TextView.class);
    viewTvOperation3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation4, "field 'tv_operation4' and method 'onClick'");
    target.tv_operation4 = finder.castView(view, R.id.tv_operation4, "field 'tv_operation4'", TextView.class);
    viewTvOperation4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four sign texts get fields but no listeners, so unbind only nulls them and has no
    // listener to remove.
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
    target.tv_sign4 = finder.findRequiredViewAsType(source, R.id.tv_sign4, "field 'tv_sign4'", TextView.class);
    // The back button is click-only: no field on the activity, only viewBtnBack in the binder.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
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
    // Throws on a repeated unbind instead of letting the null view fields cause a
    // NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_operation = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_check_promise = null;
    target.frameLayout = null;
    target.tv_name = null;
    target.tv_operation1 = null;
    target.tv_operation2 = null;
    target.tv_operation3 = null;
    target.tv_operation4 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.tv_sign3 = null;
    target.tv_sign4 = null;

    // Removing each listener releases the anonymous class that captured target, so the views stop
    // holding the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvCheckPromise.setOnClickListener(null);
    viewTvCheckPromise = null;
    viewTvOperation1.setOnClickListener(null);
    viewTvOperation1 = null;
    viewTvOperation2.setOnClickListener(null);
    viewTvOperation2 = null;
    viewTvOperation3.setOnClickListener(null);
    viewTvOperation3 = null;
    viewTvOperation4.setOnClickListener(null);
    viewTvOperation4 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    // Nulled last; any later unbind call fails at the guard.
    this.target = null;
  }
}
