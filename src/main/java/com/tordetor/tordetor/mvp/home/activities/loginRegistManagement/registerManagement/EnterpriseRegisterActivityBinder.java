/*
 * Wires an EnterpriseRegisterActivity to its upload image, cbTy checkbox and return,
 * confirm-and-next and example buttons. Four of these views send debounced taps to the activity's
 * single onClick. Only the image and the checkbox are stored on the activity. unbind clears those
 * two fields, detaches all four listeners and then clears target, so it cannot run twice.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseRegisterActivityBinder<T extends EnterpriseRegisterActivity> implements Unbinder {
  protected T target;

  private View ivImageUpload;

  private View btnReturn;

  private View btnConfirmAndNext;

  private View btnExample;

  public EnterpriseRegisterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The upload image is both a field and a click source. It is found once, cast to ImageView and
    // kept locally for unbind.
    view = finder.findRequiredView(source, R.id.iv_image_upload, "field 'ivImageUpload' and method 'onClick'");
    target.ivImageUpload = finder.castView(view, R.id.iv_image_upload, "field 'ivImageUpload'", ImageView.class);
    ivImageUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox gets no listener, so unbind only nulls it on the activity.
    target.cbTy = finder.findRequiredViewAsType(source, R.id.cb_ty, "field 'cbTy'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    btnReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm_and_next, "method 'onClick'");
    btnConfirmAndNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_example, "method 'onClick'");
    btnExample = view;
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

    target.ivImageUpload = null;
    target.cbTy = null;

    // Each view was assigned in the constructor, so none is null here on the first unbind.
    ivImageUpload.setOnClickListener(null);
    ivImageUpload = null;
    btnReturn.setOnClickListener(null);
    btnReturn = null;
    btnConfirmAndNext.setOnClickListener(null);
    btnConfirmAndNext = null;
    btnExample.setOnClickListener(null);
    btnExample = null;

    this.target = null;
  }
}
