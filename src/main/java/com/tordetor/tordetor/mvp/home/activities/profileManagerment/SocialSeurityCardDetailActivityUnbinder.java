/*
 * Binds the social security card detail screen's text, image, button and error-layout views into
 * the target activity's fields, and sends clicks on the edit icon, the unbind button and the back
 * icon to target.onClick(View). Each clickable view is kept in its own private field because
 * unbind must later remove exactly those three listeners. The handlers extend
 * DebouncingOnClickListener, so a burst of rapid clicks is filtered before reaching onClick. After
 * unbind the target is null and a further unbind throws IllegalStateException.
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

public class SocialSeurityCardDetailActivityUnbinder<T extends SocialSeurityCardDetailActivity> implements Unbinder {
  protected T target;

  private View editView;

  private View unbindView;

  private View backView;

  /**
   * Lookups run in the order written; a view missing from source, or of another type, stops
   * construction with an exception carrying the quoted description, and fields assigned before
   * that point stay set.
   */
  public SocialSeurityCardDetailActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIdCard = finder.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvComputerNum = finder.findRequiredViewAsType(source, R.id.tv_computerNum, "field 'tvComputerNum'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The unbind button is fetched as a View first so the same object can be cast into btnUnbind,
    // remembered for unbind and given the handler; its clicks share target.onClick(View) with the
    // edit and back icons, which the target must tell apart by the passed view.
    view = finder.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onClick'");
    target.btnUnbind = finder.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    // The check makes a second unbind fail instead of calling setOnClickListener on views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvName = null;
    target.ivEdit = null;
    target.tvIdCard = null;
    target.tvComputerNum = null;
    target.tvMobile = null;
    target.iv = null;
    target.btnUnbind = null;
    target.llErrorView = null;

    editView.setOnClickListener(null);
    editView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
