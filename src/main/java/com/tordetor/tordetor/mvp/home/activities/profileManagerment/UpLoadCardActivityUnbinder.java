/*
 * Connects the card upload screen's views to the target activity. Two identity image views, a
 * submit button, the back icon and a text view with id tv_requst are clickable and forward to
 * target.onClick(View), while the title texts, the operation layout and the status image are only
 * assigned to fields. The constructor stores each of the five clickable views privately so unbind
 * can detach their listeners. unbind then nulls the nine target fields and finally the target
 * itself, and a second call throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class UpLoadCardActivityUnbinder<T extends UpLoadCardActivity> implements Unbinder {
  protected T target;

  private View identifyBodyView;

  private View identifyBackView;

  private View submitView;

  private View backView;

  /**
   * Only a listener is attached to this view; the target has no field for it, so this reference is
   * the only way unbind can reach it.
   */
  private View requestView;

  public UpLoadCardActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable, field-backed view follows the same three steps: find it as a plain View,
    // cast it into the target field, then attach a debounced listener calling target.onClick(v);
    // if the id is missing or the view is not an ImageView, the finder throws with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.iv_identify_body, "field 'ivIdentifyBody' and method 'onClick'");
    target.ivIdentifyBody = finder.castView(view, R.id.iv_identify_body, "field 'ivIdentifyBody'", ImageView.class);
    identifyBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_indentify_back, "field 'ivIndentifyBack' and method 'onClick'");
    target.ivIndentifyBack = finder.castView(view, R.id.iv_indentify_back, "field 'ivIndentifyBack'", ImageView.class);
    identifyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lloperation = finder.findRequiredViewAsType(source, R.id.ll_operation, "field 'lloperation'", LinearLayout.class);
    target.ivStatue = finder.findRequiredViewAsType(source, R.id.iv_statue, "field 'ivStatue'", ImageView.class);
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
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // All five handlers call the same target method, so the target has to distinguish this view by
    // its id, tv_requst.
    view = finder.findRequiredView(source, R.id.tv_requst, "method 'onClick'");
    requestView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivIdentifyBody = null;
    target.ivIndentifyBack = null;
    target.btnSubmit = null;
    target.lloperation = null;
    target.ivStatue = null;
    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;

    // Every listener set in the constructor is removed here; skipping one would leave an anonymous
    // handler holding the target through its view.
    identifyBodyView.setOnClickListener(null);
    identifyBodyView = null;
    identifyBackView.setOnClickListener(null);
    identifyBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    requestView.setOnClickListener(null);
    requestView = null;

    this.target = null;
  }
}
