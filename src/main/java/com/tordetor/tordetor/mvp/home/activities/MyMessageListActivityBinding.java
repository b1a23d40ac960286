/*
 * Binds the message-list activity's views and clicks with Butter Knife. The constructor looks up
 * four text views and stores them straight into the activity's fields. It then finds five
 * clickable views and gives each one a debouncing listener. Every one of those listeners passes
 * the clicked view to the same target.onClick, so the activity tells them apart by the view it
 * receives. unbind may run only once after construction; it nulls the activity's fields and
 * detaches the listeners.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyMessageListActivityBinding<T extends MyMessageListActivity> implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each click-view field is kept only so unbind can detach the listener from it.
   */
  private View backButton;

  private View recodeView;

  private View inviteView;

  private View sysInfoView;

  private View interviewView;

  public MyMessageListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source and puts the quoted text in its
    // message, so the layout must already be in place.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvUnRead2 = finder.findRequiredViewAsType(source, R.id.tv_unRead2, "field 'tvUnRead2'", TextView.class);
    target.tvUnRead3 = finder.findRequiredViewAsType(source, R.id.tv_unRead3, "field 'tvUnRead3'", TextView.class);
    backButton = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // doClick.
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    recodeView = finder.findRequiredView(source, R.id.rl_recode, "method 'onClick'");
    recodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    inviteView = finder.findRequiredView(source, R.id.rl_invite, "method 'onClick'");
    inviteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    sysInfoView = finder.findRequiredView(source, R.id.rl_sysInfo, "method 'onClick'");
    sysInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    interviewView = finder.findRequiredView(source, R.id.rl_interview, "method 'onClick'");
    interviewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvUnRead2 = null;
    target.tvUnRead3 = null;

    // Removing the listener drops the view's reference to the activity, which it holds through the
    // anonymous class.
    backButton.setOnClickListener(null);
    backButton = null;
    recodeView.setOnClickListener(null);
    recodeView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    sysInfoView.setOnClickListener(null);
    sysInfoView = null;
    interviewView.setOnClickListener(null);
    interviewView = null;

    this.target = null;
  }
}
