/*
 * Connects the profile screen of a PersonalInformationActivity: photo, nickname, sex group, its
 * two radio buttons, email and the next button. The photo, both radio buttons and the next button
 * send debounced taps to the activity's onClick, which tells them apart by view. unbind nulls six
 * activity fields, detaches four listeners and clears target. A repeated unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalInformationActivityBinder<T extends PersonalInformationActivity> implements Unbinder {
  protected T target;

  private View ivPhoto;

  private View rbMan;

  private View rbWoMan;

  private View btnNext;

  public PersonalInformationActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNickName = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickName'", EditText.class);
    // The group itself gets no listener. Sex choices reach onClick through the two buttons below.
    target.rgSex = finder.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // Each radio button is found once, cast, stored on the activity and kept here, so a tap both
    // checks it and calls onClick.
    view = finder.findRequiredView(source, R.id.rbtn_man, "field 'rbMan' and method 'onClick'");
    target.rbMan = finder.castView(view, R.id.rbtn_man, "field 'rbMan'", RadioButton.class);
    rbMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_woman, "field 'rbWoMan' and method 'onClick'");
    target.rbWoMan = finder.castView(view, R.id.rbtn_woman, "field 'rbWoMan'", RadioButton.class);
    rbWoMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Email, like nickname, is a plain field with no click handling.
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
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

    target.ivPhoto = null;
    target.etNickName = null;
    target.rgSex = null;
    target.rbMan = null;
    target.rbWoMan = null;
    target.etEmail = null;

    // Only the four views bound to onClick have listeners to remove.
    ivPhoto.setOnClickListener(null);
    ivPhoto = null;
    rbMan.setOnClickListener(null);
    rbMan = null;
    rbWoMan.setOnClickListener(null);
    rbWoMan = null;
    btnNext.setOnClickListener(null);
    btnNext = null;

    this.target = null;
  }
}
