/*
 * Wires a TaskReleaseActivity to its layout. It assigns text, layout, image and EditText views to
 * target fields and sends clicks on eleven views to the target's single onClick. The constructor
 * resolves every view by id through the Finder in a fixed order and throws at the first missing or
 * mistyped one. Each clickable view is also kept in a private field, because unbind needs it to
 * remove the debouncing listener. unbind clears the sixteen target fields, then the listeners,
 * then the target itself, and it may run only once.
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

public class TaskReleaseActivityBinder<T extends TaskReleaseActivity> implements Unbinder {
  /**
   * Nulled by unbind, and that null is what makes a second unbind call throw.
   */
  protected T target;

  /**
   * These eleven fields each hold a view that received a click listener. unbind uses them only to
   * remove the listeners.
   */
  private View viewTvGo;

  private View viewRlTime;

  private View viewIvPicCancel1;

  private View viewIvPicCancel2;

  private View viewIvPic1;

  private View viewIvPic2;

  private View viewBtnBack;

  private View viewRlTjzxr;

  private View viewRlRwlx;

  private View viewRlCsg;

  private View viewIvAddpic;

  /**
   * target is final so the anonymous listeners can capture it. Each listener forwards the clicked
   * View to target.onClick, which must branch on that view.
   */
  public TaskReleaseActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    // rl_time is both a target field and a click target. It is found once untyped, cast for the
    // field, then kept and given a listener.
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    viewRlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field tvTaskType is filled from the view with id tv_rwlx. Renaming either side must keep
    // this pairing.
    target.tvTaskType = finder.findRequiredViewAsType(source, R.id.tv_rwlx, "field 'tvTaskType'", TextView.class);
    // rlPic1 and rlPic2 are bound only as fields, with no listener. Their child views below carry
    // the clicks.
    target.rlPic1 = finder.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rlPic1'", RelativeLayout.class);
    target.rlPic2 = finder.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", RelativeLayout.class);
    // Each picture slot has two clickable views: a cancel icon and the image itself. All four get
    // separate listeners but share one onClick.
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
    // The three EditText inputs and the two text views after them are fields only. unbind nulls
    // the fields and touches nothing on the views.
    target.evCount = finder.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", EditText.class);
    target.evTitle = finder.findRequiredViewAsType(source, R.id.ev_title, "field 'evTitle'", EditText.class);
    target.etKpi = finder.findRequiredViewAsType(source, R.id.et_kpi, "field 'etKpi'", EditText.class);
    target.tvTJZXR = finder.findRequiredViewAsType(source, R.id.tv_tjzxr, "field 'tvTJZXR'", TextView.class);
    target.tvCSR = finder.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCSR'", TextView.class);
    // From here on, views get a click listener but no target field, so their description strings
    // mention only the method.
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
    view = finder.findRequiredView(source, R.id.rl_rwlx, "method 'onClick'");
    viewRlRwlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_csg, "method 'onClick'");
    viewRlCsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_addpic is the last view bound. If it is missing, every earlier binding has already been
    // made before the Finder throws.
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
    // Reading the target into a local first means a repeated call throws IllegalStateException
    // before any listener view is dereferenced.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled in the same order the constructor assigned them. Any field added to
    // the constructor must also be added here, or the activity keeps a view reference after
    // unbinding.
    target.tvTitle = null;
    target.tvGo = null;
    target.rlTime = null;
    target.tvTime = null;
    target.tvTaskType = null;
    target.rlPic1 = null;
    target.rlPic2 = null;
    target.ivPicCancel1 = null;
    target.ivPicCancel2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.evCount = null;
    target.evTitle = null;
    target.etKpi = null;
    target.tvTJZXR = null;
    target.tvCSR = null;

    // Each listener is detached before its holder field is nulled, because once the field is null
    // the view can no longer be reached from here.
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewRlTime.setOnClickListener(null);
    viewRlTime = null;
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
    viewRlTjzxr.setOnClickListener(null);
    viewRlTjzxr = null;
    viewRlRwlx.setOnClickListener(null);
    viewRlRwlx = null;
    viewRlCsg.setOnClickListener(null);
    viewRlCsg = null;
    viewIvAddpic.setOnClickListener(null);
    viewIvAddpic = null;

    // Cleared last, so the null check at the top of unbind rejects every later call.
    this.target = null;
  }
}
