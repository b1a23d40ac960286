/*
 * Binds the lead-selection screen: a title, the tv_go text, employee and department lists and an
 * OK button go into the activity's fields. Clicks on tv_go, btn_ok and btn_back are sent to its
 * onClick(View). unbind() nulls those fields, removes the three listeners and refuses to run
 * twice.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SelectLeadActivityBinder<T extends SelectLeadActivity> implements Unbinder {
  protected T target;

  private View tvGoView;

  private View btnOkView;

  private View btnBackView;

  /**
   * Every id must exist in source with the stated type, or Finder throws and nothing after that
   * line is bound.
   */
  public SelectLeadActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_go and btn_ok are both fields and click sources, so each single lookup is cast for the
    // field and also kept for unbind().
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.lvEmployee = finder.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", ListView.class);
    target.lvDepartment = finder.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    // castView throws if the view found for btn_ok is not a Button.
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // One onClick serves tv_go, btn_ok and btn_back and has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here before touching the already-nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvGo = null;
    target.lvEmployee = null;
    target.lvDepartment = null;
    target.btnOk = null;

    // Removing listeners lets go of the activity that each anonymous listener captured.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
