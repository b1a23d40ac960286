/*
 * Binds the staff-details screen: eleven views, among them a CircleImageView head image, a
 * ViewPagerForScrollView pager and the lv_spjd list, are found by id and written into the
 * activity's fields. Clicks on btn_back, rl_type1 and rl_type2 go to the activity's onClick(View).
 * None of those three clickable views is also an activity field, so each is kept only in a private
 * View field for unbind(). unbind() clears fields and listeners in one pass and throws if called
 * again.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

public class OutsideStaffDetailsActivityBinder<T extends OutsideStaffDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; null marks the bindings as cleared.
   */
  protected T target;

  private View btnBackView;

  private View rlType1View;

  private View rlType2View;

  /**
   * Each find throws if the id is missing or the view is not of the given class. For example, if
   * iv_head were a plain ImageView, the CircleImageView check would fail here.
   */
  public OutsideStaffDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerForScrollView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.lv_spjd = finder.findRequiredViewAsType(source, R.id.lv_spjd, "field 'lv_spjd'", ListView.class);
    target.iv_sign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // Looked up without a type because only its listener is needed, so the message names just the
    // method.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // All three listeners share the target's onClick, which has to branch on the clicked view's
    // id.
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
    // Guards against a double unbind(), which would otherwise dereference the nulled View fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.ivHead = null;
    target.viewPager = null;
    target.tv_sign2 = null;
    target.tv_sign1 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.lv_spjd = null;
    target.iv_sign = null;

    // Detaching listeners releases each anonymous listener's captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlType1View.setOnClickListener(null);
    rlType1View = null;
    rlType2View.setOnClickListener(null);
    rlType2View = null;

    this.target = null;
  }
}
