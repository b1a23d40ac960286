/*
 * Looks up the outside-staff screen's views by resource id and stores them in the given activity's
 * fields. It also routes clicks on four views (rl_back, btn_back, rl_type1, rl_type2) to the
 * activity's single onClick(View). The constructor does all binding at once, and unbind() reverses
 * it by nulling the same fields and detaching the same listeners. The four private View fields
 * exist so unbind() can still reach the clickable views: most have no activity field, and
 * rl_back's field is already nulled by the time its listener is removed.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OutsideStaffActivityBinder<T extends OutsideStaffActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(), which uses null to detect a second
   * call.
   */
  protected T target;

  private View rlBackView;

  private View btnBackView;

  private View rlType1View;

  private View rlType2View;

  /**
   * Every lookup is required, so Finder throws if source lacks one of these ids or the view has
   * the wrong widget type. The quoted description strings only feed those error messages.
   */
  public OutsideStaffActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvSign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tvSign1'", TextView.class);
    target.tvSign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tvSign2'", TextView.class);
    target.tv_backname = finder.findRequiredViewAsType(source, R.id.tv_backname, "field 'tv_backname'", TextView.class);
    // rl_back is both a field and a click source, so one lookup feeds castView, the saved View and
    // the listener.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // Each listener captures the final target and passes the clicked view on, so onClick must tell
    // the four views apart by id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ll_listview2 = finder.findRequiredViewAsType(source, R.id.ll_listview2, "field 'll_listview2'", LinearLayout.class);
    target.listView1 = finder.findRequiredViewAsType(source, R.id.list_view1, "field 'listView1'", ListView.class);
    target.listView2 = finder.findRequiredViewAsType(source, R.id.list_view2, "field 'listView2'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    rlType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    rlType2View = view;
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
    // A second unbind() stops here instead of calling setOnClickListener on the already-nulled
    // View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvSign1 = null;
    target.tvSign2 = null;
    target.tv_backname = null;
    target.rl_back = null;
    target.ll_listview2 = null;
    target.listView1 = null;
    target.listView2 = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlType1View.setOnClickListener(null);
    rlType1View = null;
    rlType2View.setOnClickListener(null);
    rlType2View = null;

    this.target = null;
  }
}
