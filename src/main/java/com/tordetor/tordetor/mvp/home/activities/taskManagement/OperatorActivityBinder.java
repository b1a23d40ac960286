/*
 * Binds OperatorActivity's views. The constructor fetches each required view by id, casts ten of
 * them into the activity's fields, and attaches debounced listeners to five views that all forward
 * to the activity's onClick. unbind clears those fields, detaches the listeners and then nulls
 * target, so a second call throws. The three tv_type labels serve both as fields and as click
 * sources, while each tv_sign view beside them is a plain field.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OperatorActivityBinder<T extends OperatorActivity> implements Unbinder {
  protected T target;

  private View viewTvGo;

  private View viewTvType1;

  private View viewTvType2;

  private View viewTvType3;

  private View viewBtnBack;

  /**
   * source is whatever the Finder searches, such as the activity or a root view. If any id is
   * missing, the constructor throws partway through, and the fields assigned before that point
   * stay set on the target.
   */
  public OperatorActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fetches the view untyped so it can serve both roles: castView checks that
    // it is a TextView for the tvGo field, and the same instance gets the listener and is kept in
    // viewTvGo.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvEmployee = finder.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", ListView.class);
    target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = finder.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    viewTvType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tvSign1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onClick'");
    target.tvType2 = finder.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    viewTvType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tvSign2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_type3, "field 'tvType3' and method 'onClick'");
    target.tvType3 = finder.castView(view, R.id.tv_type3, "field 'tvType3'", TextView.class);
    viewTvType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tvSign3'", TextView.class);
    // btn_back is wired only for clicks, so the activity has no field for it, and viewBtnBack is
    // the only reference unbind can use to detach its listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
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
    // Checking the local copy first makes a repeated unbind fail fast with a clear message, before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvGo = null;
    target.lvEmployee = null;
    target.llType = null;
    target.tvType1 = null;
    target.tvSign1 = null;
    target.tvType2 = null;
    target.tvSign2 = null;
    target.tvType3 = null;
    target.tvSign3 = null;

    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewTvType1.setOnClickListener(null);
    viewTvType1 = null;
    viewTvType2.setOnClickListener(null);
    viewTvType2 = null;
    viewTvType3.setOnClickListener(null);
    viewTvType3 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
