/*
 * Connects the views of an IncreaseProductionActivity screen (title bar, three text inputs and a
 * ChoosePhotoView) to the activity's fields. Taps on the back icon and on the right-hand title
 * text go to its onClick(View). Both clickable views are kept in private fields so unbind can
 * clear their listeners after it nulls the eight view fields on the target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class IncreaseProductionActivityBinder<T extends IncreaseProductionActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View rightView;

  public IncreaseProductionActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back icon is both stored and clickable, so it is found once and cast separately; if the
    // id is missing or the view is not an ImageView, the Finder throws with this description in
    // the message.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right-hand title text acts as a button here and routes through the same onClick as the
    // back icon, so the handler tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The photo picker is a custom widget; a view with this id of any other type makes the cast
    // fail when binding.
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etUrl = finder.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.titleBarHome = null;
    target.etTitle = null;
    target.cpv = null;
    target.etContent = null;
    target.etUrl = null;

    // Removing the listeners breaks the reference that each one holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
