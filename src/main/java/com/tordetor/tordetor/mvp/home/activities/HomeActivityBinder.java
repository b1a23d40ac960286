/*
 * Binds HomeActivity's four radio buttons and its RelativeLayout to fields. Clicks on all four
 * radio buttons go to the same target.onClick(v), which can tell them apart only by the view
 * passed in. unbind() clears the five fields, then detaches the four listeners through the private
 * view fields kept for that purpose. Last, it nulls target, so a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class HomeActivityBinder<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View rbBoleView;

  private View rbPersonalCenterView;

  private View rbZcqView;

  private View rbQlmView;

  public HomeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each radio button is found once as a plain View and then cast with castView, so one lookup
    // serves both the field and the listener. castView throws if the view under that id is not a
    // RadioButton.
    view = finder.findRequiredView(source, R.id.rb_bole, "field 'rbBole' and method 'onClick'");
    target.rbBole = finder.castView(view, R.id.rb_bole, "field 'rbBole'", RadioButton.class);
    rbBoleView = view;
    // The listener captures the final target, so the view holds a reference to the activity until
    // unbind() clears the listener. The debouncing base class drops a click that arrives before
    // the re-enable it posts to the view has run, and this holds across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_personal_center, "field 'rbPersonalCenter' and method 'onClick'");
    target.rbPersonalCenter = finder.castView(view, R.id.rb_personal_center, "field 'rbPersonalCenter'", RadioButton.class);
    rbPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_zcq, "field 'rb_zcq' and method 'onClick'");
    target.rb_zcq = finder.castView(view, R.id.rb_zcq, "field 'rb_zcq'", RadioButton.class);
    rbZcqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_qlm, "field 'rb_qlm' and method 'onClick'");
    target.rb_qlm = finder.castView(view, R.id.rb_qlm, "field 'rb_qlm'", RadioButton.class);
    rbQlmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHome = finder.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbBole = null;
    target.rbPersonalCenter = null;
    target.rb_zcq = null;
    target.rb_qlm = null;
    target.rlHome = null;

    rbBoleView.setOnClickListener(null);
    rbBoleView = null;
    rbPersonalCenterView.setOnClickListener(null);
    rbPersonalCenterView = null;
    rbZcqView.setOnClickListener(null);
    rbZcqView = null;
    rbQlmView.setOnClickListener(null);
    rbQlmView = null;

    this.target = null;
  }
}
