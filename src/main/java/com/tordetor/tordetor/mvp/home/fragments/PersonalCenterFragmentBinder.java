/*
 * Binds views from source into a PersonalCenterFragment and turns eleven of them into click
 * sources. The constructor stores eight views in the fragment's fields. It attaches a debouncing
 * listener to each click source, and every listener forwards the clicked View to
 * target.onClick(View). Each click source is also kept in a private field. unbind() clears the
 * fragment fields, detaches and drops the eleven listeners, then nulls target; only the first call
 * succeeds.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class PersonalCenterFragmentBinder<T extends PersonalCenterFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these eleven views is kept only so unbind() can detach its listener. Two of them, the
   * icon and my-job views, are also stored as fragment fields.
   */
  private View iconView;

  private View myJobView;

  private View walletView;

  private View messageView;

  private View detailsView;

  private View collectionView;

  private View workplaceSystemView;

  private View lawsView;

  private View settingView;

  private View aboutView;

  private View promoteCreditView;

  /**
   * Lookups run in the order written, and all of them are required. A missing id throws partway
   * through, with earlier fields and listeners already set on target.
   */
  public PersonalCenterFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_icon is cast to CircleImageView for the field, while the same View instance receives the
    // listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvXinYongNum = finder.findRequiredViewAsType(source, R.id.tv_credit_num, "field 'tvXinYongNum'", TextView.class);
    // ll_my_job is cast to RelativeLayout, so a layout that declares another type for this id
    // makes castView fail.
    view = finder.findRequiredView(source, R.id.ll_my_job, "field 'llMyJob' and method 'onClick'");
    target.llMyJob = finder.castView(view, R.id.ll_my_job, "field 'llMyJob'", RelativeLayout.class);
    myJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHeadStatus = finder.findRequiredViewAsType(source, R.id.iv_head_status, "field 'ivHeadStatus'", ImageView.class);
    // unreadLabel, tvIdNum and ivCredit are plain fields with no listener; they are only assigned
    // here and cleared in unbind().
    target.unreadLabel = finder.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadLabel'", TextView.class);
    target.tvIdNum = finder.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.ivCredit = finder.findRequiredViewAsType(source, R.id.iv_creditStatus, "field 'ivCredit'", ImageView.class);
    // From here on, the click sources have no field, so the fragment learns of them only through
    // the View passed to onClick.
    view = finder.findRequiredView(source, R.id.ll_my_wallet, "method 'onClick'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_details, "method 'onClick'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_workplaceSystem, "method 'onClick'");
    workplaceSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_laws, "method 'onClick'");
    lawsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_promote_credit, "method 'onClick'");
    promoteCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fields are cleared before listeners. The listeners capture target, so detaching them is what
   * stops the views from keeping the fragment reachable.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvNickname = null;
    target.tvXinYongNum = null;
    target.llMyJob = null;
    target.ivHeadStatus = null;
    target.unreadLabel = null;
    target.tvIdNum = null;
    target.ivCredit = null;

    // Each click source is detached and then dropped, in pairs. These references are non-null only
    // between construction and the first unbind().
    iconView.setOnClickListener(null);
    iconView = null;
    myJobView.setOnClickListener(null);
    myJobView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    workplaceSystemView.setOnClickListener(null);
    workplaceSystemView = null;
    lawsView.setOnClickListener(null);
    lawsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    promoteCreditView.setOnClickListener(null);
    promoteCreditView = null;

    // Nulling target last makes the guard at the top throw on any later call.
    this.target = null;
  }
}
