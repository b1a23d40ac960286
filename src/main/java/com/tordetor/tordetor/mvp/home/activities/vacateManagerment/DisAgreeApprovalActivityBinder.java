/*
 * Binds a DisAgressArrovaActivity's title texts, its content EditText, the tvTrasfor text and the
 * ll_csg layout. It attaches debounced listeners to three views: the right title, tvTrasfor and
 * the back icon. All three call the activity's onClick with the clicked view. Each clickable view
 * is kept in its own binder field, so unbind can detach exactly those three listeners along with
 * clearing the activity's fields.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DisAgreeApprovalActivityBinder<T extends DisAgressArrovaActivity>
    implements Unbinder {
  protected T target;

  private View rightTitleView;

  private View trasforView;

  private View backView;

  public DisAgreeApprovalActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title text is both a field and a click source, so it is found once and then cast
    // to TextView.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass v, so the single onClick(View) receives taps from every one of
        // them, each with the tapped view as its argument.
        target.onClick(v);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_trasfor, "field 'tvTrasfor' and method 'onClick'");
    target.tvTrasfor = finder.castView(view, R.id.tv_trasfor, "field 'tvTrasfor'", TextView.class);
    trasforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_csg = finder.findRequiredViewAsType(source, R.id.ll_csg, "field 'll_csg'", LinearLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etContent = null;
    target.tvTrasfor = null;
    target.ll_csg = null;

    // Listeners are cleared through these binder fields, the only references left to the clickable
    // back icon, which has no activity field.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    trasforView.setOnClickListener(null);
    trasforView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
