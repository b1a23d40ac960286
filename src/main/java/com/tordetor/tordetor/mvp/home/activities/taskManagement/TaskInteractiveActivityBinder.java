/*
 * Connects a TaskInteractiveActivity to its layout: it fills the target's view fields by id and
 * routes clicks on eleven views to the target's onClick. The constructor resolves views in a fixed
 * order through the Finder, and a missing or mistyped id stops binding at that point. Six
 * clickable views also back target fields. Five others (back, rl_tjzxr, rl_cs, btn_yes, btn_no)
 * are bound only for their listeners. Each listener view is held in a private field so that unbind
 * can detach its listener. unbind then nulls every target field and fails if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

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
import com.tordetor.tordetor.widget.CircleImageView;

public class TaskInteractiveActivityBinder<T extends TaskInteractiveActivity> implements Unbinder {
  /**
   * Set to null by unbind. A non-null value means bindings are live and unbind may still be
   * called.
   */
  protected T target;

  /**
   * These eleven fields pair one to one with the listeners attached in the constructor. unbind
   * uses them only to clear those listeners and then drops them.
   */
  private View viewTvGo;

  private View viewBtnOk;

  private View viewIvPic1;

  private View viewIvPic2;

  private View viewIvCheckPic1;

  private View viewIvCheckPic2;

  private View viewBtnBack;

  private View viewRlTjzxr;

  private View viewRlCs;

  private View viewBtnYes;

  private View viewBtnNo;

  /**
   * target is final because the anonymous listeners capture it. The target fields are assigned
   * directly, so they cannot be private to the activity.
   */
  public TaskInteractiveActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The pattern for a view that is both a field and a click target is: find it untyped, cast it
    // for the field, keep it for unbind, then attach the listener. The field is assigned before
    // the listener, so a click after construction always sees the field set.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    // All eleven listeners call the same target.onClick. The activity distinguishes them by the
    // View passed in, and the debounce drops repeated rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings such as this one get no listener. unbind only nulls them and never
    // touches the view.
    target.llSH = finder.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSH'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The task detail text views are bound only as fields. The activity fills them, and nothing
    // here reads them.
    target.tvTaskKpi = finder.findRequiredViewAsType(source, R.id.tv_task_kpi, "field 'tvTaskKpi'", TextView.class);
    target.tvTaskTitle = finder.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskIssuer = finder.findRequiredViewAsType(source, R.id.tv_task_issuer, "field 'tvTaskIssuer'", TextView.class);
    target.tvTaskCount = finder.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
    target.llImages = finder.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // ivPic1 and ivPic2 are clickable images, each bound as a field and given its own listener.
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
    target.tvTaskEndtime = finder.findRequiredViewAsType(source, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
    target.tvOperators = finder.findRequiredViewAsType(source, R.id.tv_operators, "field 'tvOperators'", TextView.class);
    target.tvCopyTo = finder.findRequiredViewAsType(source, R.id.tv_copy_to, "field 'tvCopyTo'", TextView.class);
    // The field name tv_tjzxr matches the view id exactly, unlike the camel-case names around it.
    // It must stay in step with the activity's field of the same name.
    target.tv_tjzxr = finder.findRequiredViewAsType(source, R.id.tv_tjzxr, "field 'tv_tjzxr'", TextView.class);
    target.rlBtn = finder.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.ivTaskType = finder.findRequiredViewAsType(source, R.id.iv_task_type, "field 'ivTaskType'", ImageView.class);
    target.llCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // ivCheckHead is cast to the project's CircleImageView. If the layout holds a different view
    // type at this id, the cast fails when binding.
    target.ivCheckHead = finder.findRequiredViewAsType(source, R.id.iv_check_head, "field 'ivCheckHead'", CircleImageView.class);
    target.tvCheckKpi = finder.findRequiredViewAsType(source, R.id.tv_check_kpi, "field 'tvCheckKpi'", TextView.class);
    target.tvCheckName = finder.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckJob = finder.findRequiredViewAsType(source, R.id.tv_check_job, "field 'tvCheckJob'", TextView.class);
    target.tvCheckCount = finder.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    // The second pair of clickable images (iv_check_pic1 and iv_check_pic2) is bound the same way
    // as ivPic1 and ivPic2.
    view = finder.findRequiredView(source, R.id.iv_check_pic1, "field 'ivCheckPic1' and method 'onClick'");
    target.ivCheckPic1 = finder.castView(view, R.id.iv_check_pic1, "field 'ivCheckPic1'", ImageView.class);
    viewIvCheckPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check_pic2, "field 'ivCheckPic2' and method 'onClick'");
    target.ivCheckPic2 = finder.castView(view, R.id.iv_check_pic2, "field 'ivCheckPic2'", ImageView.class);
    viewIvCheckPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCheckTime = finder.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    // From here on, views are bound for their click listener only. The target has no field for
    // them, so unbind clears only the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tjzxr, "method 'onClick'");
    viewRlTjzxr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cs, "method 'onClick'");
    viewRlCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_yes and btn_no both forward to onClick like every other view. Which action runs depends
    // entirely on how onClick checks the view.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'onClick'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "method 'onClick'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws IllegalStateException here, before any listener view is
    // dereferenced.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set on the target is nulled, in the same order, so the activity
    // keeps no view references after unbinding. This list must change along with the constructor.
    target.tvTitle = null;
    target.tvGo = null;
    target.llSH = null;
    target.btnOk = null;
    target.tvTaskKpi = null;
    target.tvTaskTitle = null;
    target.tvTaskIssuer = null;
    target.tvTaskCount = null;
    target.llImages = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.tvTaskEndtime = null;
    target.tvOperators = null;
    target.tvCopyTo = null;
    target.tv_tjzxr = null;
    target.rlBtn = null;
    target.ivTaskType = null;
    target.llCheck = null;
    target.ivCheckHead = null;
    target.tvCheckKpi = null;
    target.tvCheckName = null;
    target.tvCheckJob = null;
    target.tvCheckCount = null;
    target.ivCheckPic1 = null;
    target.ivCheckPic2 = null;
    target.tvCheckTime = null;

    // Each listener is removed before its holder field is cleared. Once the field is null, the
    // view can no longer be reached from here to detach it.
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvPic1.setOnClickListener(null);
    viewIvPic1 = null;
    viewIvPic2.setOnClickListener(null);
    viewIvPic2 = null;
    viewIvCheckPic1.setOnClickListener(null);
    viewIvCheckPic1 = null;
    viewIvCheckPic2.setOnClickListener(null);
    viewIvCheckPic2 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewRlTjzxr.setOnClickListener(null);
    viewRlTjzxr = null;
    viewRlCs.setOnClickListener(null);
    viewRlCs = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;

    // Cleared last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
