/*
 * Attaches AddProductActivity's title text, ChoosePhotoView and product description editor to its
 * fields, and forwards clicks on the back icon and the right title text to target.onClick(View).
 * The back and right views are kept only so unbind() can remove their listeners, which releases
 * the target captured by each listener. unbind() then nulls the three fields and the target, so it
 * fails with IllegalStateException on a second call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class AddProductActivityBinder<T extends AddProductActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View rightView;

  public AddProductActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    // The etProduct field is read from the et_productDescribe id. The description string is what a
    // missing-view error would show.
    target.etProduct = finder.findRequiredViewAsType(source, R.id.et_productDescribe, "field 'etProduct'", EditText.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightView = view;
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

    target.tvCenterTitlebar2 = null;
    target.cpv = null;
    target.etProduct = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
