/*
 * Stores a WholeListVew and a button from source on an EventAnnouncementFragment2 and forwards
 * debounced button clicks to its no-argument onClick(). unbind() reverses this and rejects a
 * second call.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;

public class EventAnnouncementFragment2Binder<T extends EventAnnouncementFragment2> implements Unbinder {
  protected T target;

  private View voteView;

  public EventAnnouncementFragment2Binder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wholeListView = finder.findRequiredViewAsType(source, R.id.wlv, "field 'wlv'", WholeListVew.class);
    // btn_vote is needed as both a field and a click source. One required lookup is cast to Button
    // for the field and also kept in voteView so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn_vote, "field 'btnVote' and method 'onClick'");
    target.btnVote = finder.castView(view, R.id.btn_vote, "field 'btnVote'", Button.class);
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wholeListView = null;
    target.btnVote = null;

    voteView.setOnClickListener(null);
    voteView = null;

    this.target = null;
  }
}
