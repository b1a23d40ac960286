/*
 * Binds the certificate-list screen. The title text and the RecyclerView become activity fields,
 * the editor icon becomes a field with a click listener, and the back icon gets only a listener.
 * Both listeners debounce taps and pass the clicked view to target.onClick(View). unbind can be
 * called once and reverses all of this.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CertificateListBinder<T extends CertificateListActivity> implements Unbinder {
  protected T target;

  private View ivEditorView;

  private View backTitleView;

  public CertificateListBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The editor icon is needed both as a typed field and as a raw View holding the listener,
    // hence the separate find and cast.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    ivEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing or wrongly typed rv view makes this lookup throw, so construction stops before the
    // back listener is set.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backTitleView = view;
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
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.recyclerView = null;

    ivEditorView.setOnClickListener(null);
    ivEditorView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;

    this.target = null;
  }
}
