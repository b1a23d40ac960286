/*
 * Wires a title text, a banner, an error layout, two edit icons, a content text and a back icon
 * from the view source into the activity, and unbinds them later. The constructor looks up each
 * view by id and fails with the quoted description if one is missing. The three clickable views
 * all forward debounced clicks to the same onClick(View) on the activity. unbind nulls the six
 * fields, removes the three listeners and finally drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.youth.banner.Banner;

public class ComPanyProductDetailActivityUnbinder<T extends ComPanyProductDetailActivity> implements Unbinder {
  protected T target;

  private View viewIvEditPic;

  private View viewIvEditDescribe;

  private View viewIvBackTitlebar1;

  public ComPanyProductDetailActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    // The edit-picture icon is both a field and a click source, so one lookup serves both uses.
    // castView checks that the found view is an ImageView before storing it, while the untyped
    // view is kept for unbind.
    View view = finder.findRequiredView(source, R.id.iv_edit_pic, "field 'ivEditPic' and method 'onClick'");
    target.ivEditPic = finder.castView(view, R.id.iv_edit_pic, "field 'ivEditPic'", ImageView.class);
    viewIvEditPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_editDescribe, "field 'ivEditDescribe' and method 'onClick'");
    target.ivEditDescribe = finder.castView(view, R.id.iv_editDescribe, "field 'ivEditDescribe'", ImageView.class);
    viewIvEditDescribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    viewIvBackTitlebar1 = view;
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
    // A null target means unbind already ran once, so a repeated call is rejected rather than
    // clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.banner = null;
    target.llErrorView = null;
    target.ivEditPic = null;
    target.ivEditDescribe = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so these
    // views no longer keep it reachable.
    viewIvEditPic.setOnClickListener(null);
    viewIvEditPic = null;
    viewIvEditDescribe.setOnClickListener(null);
    viewIvEditDescribe = null;
    viewIvBackTitlebar1.setOnClickListener(null);
    viewIvBackTitlebar1 = null;

    this.target = null;
  }
}
