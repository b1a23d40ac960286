/*
 * Binds the ID card detail screen's views to an IdCardDetailActivity and forwards taps on the
 * submit button, a title-bar icon and the back arrow to its onClick(View). The constructor
 * resolves each id through the Finder against source, writes ten view fields on the target and
 * keeps the three clickable views privately. unbind reverses this by nulling the same ten fields,
 * detaching the three listeners and dropping the target. Construction comes first, and unbind can
 * run only once.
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

public class IdCardDetailActivityBinder<T extends IdCardDetailActivity> implements Unbinder {
  protected T target;

  private View submitView;

  private View aboutView;

  private View backView;

  public IdCardDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.ivIdentifyBody = finder.findRequiredViewAsType(source, R.id.iv_identify_body, "field 'ivIdentifyBody'", ImageView.class);
    target.ivIndentifyBack = finder.findRequiredViewAsType(source, R.id.iv_indentify_back, "field 'ivIndentifyBack'", ImageView.class);
    // Looked up once and then cast, because the button fills btnSubmit and also receives a
    // listener; a missing id or a non-Button view throws with this description.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.ivCase = finder.findRequiredViewAsType(source, R.id.iv_case, "field 'ivCase'", ImageView.class);
    // The layout id is ll while the field is llOperation, so renaming either side means keeping
    // this mapping in step.
    target.llOperation = finder.findRequiredViewAsType(source, R.id.ll, "field 'llOperation'", LinearLayout.class);
    target.ivStatue1 = finder.findRequiredViewAsType(source, R.id.iv_statue1, "field 'ivStatue1'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The title bar's editor icon id fills the ivAbout field; its taps go to the same onClick as
    // submit and back, so the handler has to branch on the view's id.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivAbout' and method 'onClick'");
    target.ivAbout = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivAbout'", ImageView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back arrow has no field on the activity, so backView is the only reference kept to it,
    // for unbind.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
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
    // Throws on a repeat call, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivIdentifyBody = null;
    target.ivIndentifyBack = null;
    target.btnSubmit = null;
    target.llErrorView = null;
    target.ivCase = null;
    target.llOperation = null;
    target.ivStatue1 = null;
    target.tvTitle = null;
    target.ivAbout = null;

    // Each listener captures target, so it is removed before its view reference is dropped; this
    // keeps the views from holding on to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
