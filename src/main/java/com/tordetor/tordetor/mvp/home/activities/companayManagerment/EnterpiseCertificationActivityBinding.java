/*
 * Finds the views of an EnterpiseCertificationActivity layout when the activity is bound. It
 * stores five of them in the activity's fields and sends taps on five views to the activity's
 * single onClick: the back arrow, the right title text, and the photo, album and skip buttons.
 * onClick tells them apart by view id. All of this happens in the constructor; unbind later undoes
 * it and can run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the views of EnterpiseCertificationActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EnterpiseCertificationActivityBinding<T extends EnterpiseCertificationActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses this to reject a second call.
   */
  protected T target;

  private View viewIvBackTitlebar2;

  private View viewTvRightTitlebar2;

  private View viewBtnPhoto;

  private View viewBtnAlbum;

  /**
   * Each clickable view is kept here so unbind can detach its listener. btn_photo and btn_album
   * have no field in the activity, so these are the only references to them.
   */
  private View viewBtnSkip;

  public EnterpiseCertificationActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type. A renamed id therefore fails here at
    // bind time rather than as a null later.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share one View.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBack'", ImageView.class);
    viewIvBackTitlebar2 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    viewTvRightTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
    viewBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_album, "method 'onClick'");
    viewBtnAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = finder.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    viewBtnSkip = view;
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
    // A second unbind throws instead of running the null-pointer path on the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvRight = null;
    target.tvCenterTitlebar2 = null;
    target.btnSkip = null;
    target.iv = null;

    // Each listener is an anonymous class holding target, so clearing them stops the views from
    // keeping the activity reachable.
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBtnAlbum.setOnClickListener(null);
    viewBtnAlbum = null;
    viewBtnSkip.setOnClickListener(null);
    viewBtnSkip = null;

    // Cleared last, so the guard above only trips once every field has been released.
    this.target = null;
  }
}
