/*
 * Connects the add social-security-card screen's layout to its activity. The constructor resolves
 * six plain views into target fields. It then wires four clickable views (delete icon,
 * choose-photo icon, back icon and submit button) each to a debouncing listener that calls
 * target.onClick(View) with the clicked view, so the activity tells them apart by id. Back and
 * submit are bound for clicks only and get no target field. The private view fields exist only so
 * unbind can detach the listeners later; a second unbind throws IllegalStateException because
 * target is already null.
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

public class AddSocialSecurityCardBinder<T extends AddSocialSecurityCardActivity> implements Unbinder {
  protected T target;

  private View ivDeleteView;

  private View ivChoosePhotoView;

  private View backTitleView;

  private View submitView;

  public AddSocialSecurityCardBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If any of these ids is missing from source, or belongs to another widget type, the lookup
    // throws, so the layout must contain every one.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIndetify = finder.findRequiredViewAsType(source, R.id.et_indetify, "field 'etIndetify'", EditText.class);
    target.etComputerNum = finder.findRequiredViewAsType(source, R.id.et_computerNum, "field 'etComputerNum'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has handled
    // the first, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choosePhoto, "field 'ivChoosePhoto' and method 'onClick'");
    target.ivChoosePhoto = finder.castView(view, R.id.iv_choosePhoto, "field 'ivChoosePhoto'", ImageView.class);
    ivChoosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the description differs from the field cases: no field is set, and the view is kept
    // only in backTitleView for unbind.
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
    // Guards against a second unbind; the null target left by the first call marks the bindings as
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etName = null;
    target.etIndetify = null;
    target.etComputerNum = null;
    target.etPhone = null;
    target.ivDelete = null;
    target.ivChoosePhoto = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivChoosePhotoView.setOnClickListener(null);
    ivChoosePhotoView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
