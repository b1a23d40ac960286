/*
 * Binds an EnterpriseHomeActivity: four display views (logo image, name text, count text and
 * banner) go into its fields. Seven row layouts become click targets that all call its one
 * onClick, which branches on view id. None of the seven rows is stored in the activity, so this
 * object keeps them privately until unbind clears both the listeners and its own references. After
 * unbind, target is null and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.youth.banner.Banner;

/**
 * Binds the views of EnterpriseHomeActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EnterpriseHomeActivityBinding<T extends EnterpriseHomeActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on this.
   */
  protected T target;

  /**
   * The seven rl_ fields below are the only references to those rows. Without them unbind could
   * not detach their listeners.
   */
  private View viewRlQyxq;

  private View viewRlQyjy;

  private View viewRlQycy;

  private View viewRlQyqz;

  private View viewRlQybsz;

  private View viewRlTc;

  private View viewRlQymzj;

  public EnterpriseHomeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or of the wrong
    // type, so layout changes surface at bind time.
    target.ivEnter = finder.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.tvEnterpName = finder.findRequiredViewAsType(source, R.id.tv_enterpName, "field 'tvEnterpName'", TextView.class);
    target.tvEnterpCount = finder.findRequiredViewAsType(source, R.id.tv_enterpCount, "field 'tvEnterpCount'", TextView.class);
    // Banner is checked as a type like any other view, so the layout must hold that exact widget
    // class or a subclass of it.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Rows are bound for clicks only; the description string says "method 'onClick'" because no
    // field receives them.
    view = finder.findRequiredView(source, R.id.rl_qyxq, "method 'onClick'");
    viewRlQyxq = view;
    // Debouncing means a fast double tap on a row calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qyjy, "method 'onClick'");
    viewRlQyjy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qycy, "method 'onClick'");
    viewRlQycy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qyqz, "method 'onClick'");
    viewRlQyqz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qybsz, "method 'onClick'");
    viewRlQybsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tc, "method 'onClick'");
    viewRlTc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qymzj, "method 'onClick'");
    viewRlQymzj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing the fields stops the activity from holding its view tree.
    target.ivEnter = null;
    target.tvEnterpName = null;
    target.tvEnterpCount = null;
    target.banner = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // dropped.
    viewRlQyxq.setOnClickListener(null);
    viewRlQyxq = null;
    viewRlQyjy.setOnClickListener(null);
    viewRlQyjy = null;
    viewRlQycy.setOnClickListener(null);
    viewRlQycy = null;
    viewRlQyqz.setOnClickListener(null);
    viewRlQyqz = null;
    viewRlQybsz.setOnClickListener(null);
    viewRlQybsz = null;
    viewRlTc.setOnClickListener(null);
    viewRlTc = null;
    viewRlQymzj.setOnClickListener(null);
    viewRlQymzj = null;

    // Cleared last, so the guard above fires only after a full unbind.
    this.target = null;
  }
}
