/*
 * Wires the add wage-card screen. The constructor copies five required views (two title texts and
 * three edit fields) into the activity's fields. It binds the choose-photo and delete icons to
 * fields plus click listeners, and binds back and submit only as click sources. Every listener
 * forwards the clicked view to target.onClick(View) through a debouncing wrapper. Clickable views
 * are remembered in private fields so unbind can clear their listeners. Call unbind once, when the
 * views go away; it nulls the activity's fields first, then the listeners, then target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddWageCardBinder<T extends AddWageCardActivity> implements Unbinder {
  protected T target;

  private View ivChoosePhotoView;

  private View ivDeleteView;

  private View backTitleView;

  private View submitView;

  public AddWageCardBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBank = finder.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNum = finder.findRequiredViewAsType(source, R.id.et_bankNum, "field 'etBankNum'", EditText.class);
    // findRequiredView and castView are separate calls because the same view is needed twice: once
    // cast for the field and once raw for the listener.
    view = finder.findRequiredView(source, R.id.iv_choosePhoto, "field 'ivChoosePhoto' and method 'onClick'");
    target.ivChoosePhoto = finder.castView(view, R.id.iv_choosePhoto, "field 'ivChoosePhoto'", ImageView.class);
    ivChoosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no activity field; backTitleView is its only reference, used to detach the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etName = null;
    target.etBank = null;
    target.etBankNum = null;
    target.ivChoosePhoto = null;
    target.ivDelete = null;

    // Listeners are detached so that views outliving this binder no longer call into a cleared
    // activity.
    ivChoosePhotoView.setOnClickListener(null);
    ivChoosePhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Nulling target makes a repeated unbind hit the IllegalStateException above instead of
    // touching null views.
    this.target = null;
  }
}
