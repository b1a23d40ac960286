/*
 * Connects AddCorporateAnnounceActivity's two title-bar texts, its title and content editors and
 * its ChoosePhotoView to views in the layout. It also forwards clicks on the right title text and
 * on the back icon to the activity's onClick(View). The constructor fills the target's fields
 * through finder and keeps the two clickable views in private fields. unbind nulls the target's
 * fields, detaches both listeners and can run only once.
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

public class AddCorporateAnnounceActivityBinder<T extends AddCorporateAnnounceActivity> implements Unbinder {
  protected T target;

  private View rightTitleView;

  private View backView;

  public AddCorporateAnnounceActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The view is looked up once as a plain View because it serves both the tvRightTitlebar2 field
    // and a click listener. If the id is missing, the error message carries the description that
    // names both.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etTitle = null;
    target.etContent = null;
    target.cpv = null;

    // The listener holds its own captured target. Detaching it is what stops the view from keeping
    // the activity reachable.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
