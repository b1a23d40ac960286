/*
 * Wires the views of an EducationDetailActivity layout into the activity's fields, sends taps on
 * four of them to the activity's onClick(View), and undoes all of it in unbind. The constructor
 * looks up each view by id in source through the Finder and stores it in the target. It also keeps
 * the four clickable views in private fields so that unbind can later detach their listeners.
 * unbind has to run after construction and only once, because a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * The type parameter allows any subclass of EducationDetailActivity to be bound, because the
 * fields and handler used here are reached through that base type.
 */
public class EducationDetailActivityBinder<T extends EducationDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and held until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in target.unBind.
   */
  private View unBindView;

  private View editContentView;

  private View editPicView;

  private View backView;

  public EducationDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The view is found first and cast separately because it both fills a field and gets a
    // listener; if the id is missing or the type does not match, the Finder throws with this
    // description in the message.
    view = finder.findRequiredView(source, R.id.iv_edit_content, "field 'ivEditContent' and method 'onClick'");
    target.ivEditContent = finder.castView(view, R.id.iv_edit_content, "field 'ivEditContent'", ImageView.class);
    editContentView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap reaches onClick
    // once; all four click sources call the same target.onClick, which receives the clicked view
    // to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit_pic, "field 'ivEditPic' and method 'onClick'");
    target.ivEditPic = finder.castView(view, R.id.iv_edit_pic, "field 'ivEditPic'", ImageView.class);
    editPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_unbind, "field 'unBind' and method 'onClick'");
    target.unBind = finder.castView(view, R.id.btn_unbind, "field 'unBind'", Button.class);
    unBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDegree = finder.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    // The back arrow gets a listener but no field on the activity, so backView is the only
    // reference kept to it.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // On a second call this.target is already null, so the call fails at once instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvSchool = null;
    target.ivEditContent = null;
    target.ivEditPic = null;
    target.ry = null;
    target.tvDescribe = null;
    target.llErrorView = null;
    target.unBind = null;
    target.tvDegree = null;

    // Each anonymous listener captures target, so the listeners are cleared before the view
    // references are dropped; otherwise the views would keep the activity reachable.
    editContentView.setOnClickListener(null);
    editContentView = null;
    editPicView.setOnClickListener(null);
    editPicView = null;
    unBindView.setOnClickListener(null);
    unBindView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
