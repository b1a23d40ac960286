/*
 * Connects an OutsideCheckDetailsActivity to its layout. The constructor looks up twelve views by
 * resource id and stores them in the activity's fields, then attaches click listeners to five more
 * views; unbind undoes both steps. Every lookup goes through the supplied Finder against source,
 * which throws when a required id is missing or the view has another type, so the layout must
 * contain each id used here. All five clickable views forward to the same target.onClick, which
 * gets the clicked view and must tell them apart. The constructor has to run before the activity
 * reads these fields, and unbind can succeed only once.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

public class OutsideCheckDetailsBinder<T extends OutsideCheckDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Views that carry listeners are kept on the binder, not on the activity, so unbind can still
   * reach them to detach their listeners.
   */
  private View backView;

  private View type1View;

  private View type2View;

  private View disagreeView;

  private View agreeView;

  public OutsideCheckDetailsBinder(final T target, Finder finder, Object source) {
    this.target = target;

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
    target.rl_check = finder.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.iv_sign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // The description string only labels the exception if the view is missing. This view gets a
    // listener but no activity field.
    backView = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // back reaches onClick only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener calls the final constructor parameter, not this.target, so it keeps working
        // after unbind nulls the field unless it is removed from the view.
        target.onClick(view);
      }
    });
    type1View = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    type1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    type2View = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    type2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The disagree and agree buttons share the one onClick with the back and type views, so the
    // handler has to branch on the view it receives.
    disagreeView = finder.findRequiredView(source, R.id.tv_btn_disagree, "method 'onClick'");
    disagreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    agreeView = finder.findRequiredView(source, R.id.tv_btn_agree, "method 'onClick'");
    agreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call fails here instead of writing to fields that were already released.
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
    target.rl_check = null;
    target.iv_sign = null;

    // Each listener holds the activity through its captured parameter, so clearing it from the
    // view stops the view from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    // Cleared last, so any later call stops at the check above.
    this.target = null;
  }
}
