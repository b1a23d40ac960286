/*
 * Binds SubmitTasksActivity's form. The constructor looks up fifteen typed views into the
 * activity's fields: the KPI and name labels, a CircleImageView head, the count EditText, and two
 * picture slots with their cancel icons. It then attaches debounced click listeners to eight
 * views, all forwarding to the activity's onClick. unbind nulls those fields, detaches the eight
 * listeners and clears target, so it can run only once. btn_back, btn_ok and iv_addpic are
 * click-only and reachable solely through this binder's private view fields.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class SubmitTasksActivityBinder<T extends SubmitTasksActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. The listeners use the constructor's final
   * parameter instead, so they keep working until they are detached.
   */
  protected T target;

  private View viewTvGo;

  private View viewIvPicCancel1;

  private View viewIvPicCancel2;

  private View viewIvPic1;

  private View viewIvPic2;

  private View viewBtnBack;

  private View viewBtnOk;

  private View viewIvAddpic;

  public SubmitTasksActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlKpi = finder.findRequiredViewAsType(source, R.id.rl_kpi, "field 'rlKpi'", RelativeLayout.class);
    target.tvKpi = finder.findRequiredViewAsType(source, R.id.tv_kpi, "field 'tvKpi'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ivhead field is bound to the id iv_head_operator, so a change to that id in the layout
    // must be matched here. The lookup requires a CircleImageView, not just any ImageView.
    target.ivhead = finder.findRequiredViewAsType(source, R.id.iv_head_operator, "field 'ivhead'", CircleImageView.class);
    target.etCount = finder.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvSurplusKpi = finder.findRequiredViewAsType(source, R.id.tv_surplus_kpi, "field 'tvSurplusKpi'", TextView.class);
    target.rlPic1 = finder.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rlPic1'", RelativeLayout.class);
    target.rlPic2 = finder.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", RelativeLayout.class);
    // Each picture slot has a picture view and a cancel view, and all four get their own listener.
    // Because they share one onClick, the activity must separate them by view id.
    view = finder.findRequiredView(source, R.id.iv_pic_cancel1, "field 'ivPicCancel1' and method 'onClick'");
    target.ivPicCancel1 = finder.castView(view, R.id.iv_pic_cancel1, "field 'ivPicCancel1'", ImageView.class);
    viewIvPicCancel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_cancel2, "field 'ivPicCancel2' and method 'onClick'");
    target.ivPicCancel2 = finder.castView(view, R.id.iv_pic_cancel2, "field 'ivPicCancel2'", ImageView.class);
    viewIvPicCancel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = finder.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    viewIvPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = finder.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    viewIvPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_ok is click-only here, so this binder sets no btnOk field on SubmitTasksActivity, unlike
    // SelectEmployeeActivity's binder.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addpic, "method 'onClick'");
    viewIvAddpic = view;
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
    // unbind must follow the constructor exactly once; a second call throws here because the first
    // call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlKpi = null;
    target.tvKpi = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvTitle = null;
    target.tvGo = null;
    target.ivhead = null;
    target.etCount = null;
    target.tvSurplusKpi = null;
    target.rlPic1 = null;
    target.rlPic2 = null;
    target.ivPicCancel1 = null;
    target.ivPicCancel2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;

    // Each anonymous listener captures the target activity, so a view kept alive elsewhere would
    // retain the activity unless its listener is removed.
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewIvPicCancel1.setOnClickListener(null);
    viewIvPicCancel1 = null;
    viewIvPicCancel2.setOnClickListener(null);
    viewIvPicCancel2 = null;
    viewIvPic1.setOnClickListener(null);
    viewIvPic1 = null;
    viewIvPic2.setOnClickListener(null);
    viewIvPic2 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvAddpic.setOnClickListener(null);
    viewIvAddpic = null;

    // Cleared after the views so the guard above trips only once everything has been released.
    this.target = null;
  }
}
