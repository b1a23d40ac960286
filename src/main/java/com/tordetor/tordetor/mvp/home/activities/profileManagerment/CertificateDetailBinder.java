/*
 * Binds the certificate-detail screen. The constructor fills the activity's fields with the title
 * texts, two edit icons, the RecyclerView, a description text, an error LinearLayout and a title
 * text. It attaches debouncing click listeners to the picture-edit icon, the content-edit icon and
 * the back icon. The two edit icons pass the clicked view to target.onClick(View), while the back
 * icon calls the target's no-argument onClick(), so the activity needs both overloads. unbind,
 * allowed once, nulls every field, clears the three listeners and drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CertificateDetailBinder<T extends CertificateDetailActivity> implements Unbinder {
  protected T target;

  private View ivEditPicView;

  private View ivEditContentView;

  private View backTitleView;

  public CertificateDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_edit_pic, "field 'ivEditPic' and method 'onClick'");
    target.ivEditPic = finder.castView(view, R.id.iv_edit_pic, "field 'ivEditPic'", ImageView.class);
    ivEditPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string appears only in the exception thrown when rv is missing or is not a
    // RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_edit_content, "field 'ivEditContent' and method 'onClick'");
    target.ivEditContent = finder.castView(view, R.id.iv_edit_content, "field 'ivEditContent'", ImageView.class);
    ivEditContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // Back is bound for its click only, so no activity field receives it.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here, so this handler cannot branch on the clicked id as the other
        // handlers can.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ivEditPic = null;
    target.recyclerView = null;
    target.ivEditContent = null;
    target.tvDescribe = null;
    target.llErrorView = null;
    target.tvTitle1 = null;

    // Each stored view loses its listener, which holds target, before the views are dropped.
    ivEditPicView.setOnClickListener(null);
    ivEditPicView = null;
    ivEditContentView.setOnClickListener(null);
    ivEditContentView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;

    this.target = null;
  }
}
