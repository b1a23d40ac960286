/*
 * Binds the add-certificate screen's views into its activity's fields and sends its clicks to the
 * activity, in the ButterKnife binder pattern. The constructor looks up each required view through
 * the Finder and stores it in a target field. It also attaches a debouncing click listener to the
 * back icon and to the right title text, and both forward to target.onClick(View). The two
 * clickable views are kept in private fields so unbind can detach their listeners. unbind may run
 * at most once after the constructor; it clears the target's fields, removes the listeners and
 * drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class AddCertificateBinder<T extends AddCertificateActivity> implements Unbinder {
  protected T target;

  private View backTitleView;

  private View rightTitleView;

  public AddCertificateBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted description only feeds
    // that error message.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.titleBarHome = null;
    target.cpv = null;
    target.et = null;

    // Listeners are removed because each anonymous listener captures target, so a view that
    // outlives the activity would keep it reachable.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    this.target = null;
  }
}
