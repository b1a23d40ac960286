/*
 * Binds four header views of a fragment to its fields and attaches a debouncing click listener to
 * each of ten rows, all forwarding to the fragment's one onClick method. The rows are not stored
 * on the fragment; the binder keeps them in private fields only so unbind can detach their
 * listeners. The constructor runs once the views exist in source. unbind nulls the header fields,
 * clears every listener and then drops the target, failing on a repeat call.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class WorkplaceCircleFragmentBinder<T extends WorkplaceCircleFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value means the bindings are
   * gone.
   */
  protected T target;

  /**
   * First of ten row views kept only for unbind; each is set once in the constructor.
   */
  private View circleFriendsView;

  private View scanCodeView;

  private View sharkOffView;

  private View searchView;

  private View nearbyView;

  private View messageView;

  private View liveView;

  private View shoppingCartView;

  private View gameView;

  private View paidServiceView;

  /**
   * target is final so the anonymous listeners can capture it; each listener keeps the fragment
   * reachable from its view until unbind.
   */
  public WorkplaceCircleFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every row, and each value is copied to its field before the next
    // lookup overwrites it.
    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.civHead = finder.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    // A missing id makes the required lookup throw, with the method name from the description in
    // the message, leaving the earlier rows already wired.
    view = finder.findRequiredView(source, R.id.rl_circle_friends, "method 'onClick'");
    circleFriendsView = view;
    // Taps pass through the debouncing base, which suppresses rapid repeats, then call onClick
    // with the tapped view, the only thing that tells the ten rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_scan_code, "method 'onClick'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shark_off, "method 'onClick'");
    sharkOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nearby, "method 'onClick'");
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_live, "method 'onClick'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shopping_cart, "method 'onClick'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_game, "method 'onClick'");
    gameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_paid_service, "method 'onClick'");
    paidServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivRight = null;
    target.iv_left = null;
    target.civHead = null;

    // Detaching the listeners removes the captured fragment reference from each view; the ten
    // views cleared here match the ten wired in the constructor.
    circleFriendsView.setOnClickListener(null);
    circleFriendsView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    sharkOffView.setOnClickListener(null);
    sharkOffView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    paidServiceView.setOnClickListener(null);
    paidServiceView = null;

    // Done last, so the null check above rejects any later unbind.
    this.target = null;
  }
}
