/*
 * Connects an EditProfileActivity to its views: five views go straight into fields, and three
 * clickable views, two of them also stored as fields, are routed to the activity's onClick through
 * one shared listener. unbind nulls the seven fields, removes the listeners and clears target;
 * calling it again throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of EditProfileActivity and sends clicks on its buttons to onClick(View).
 */
public class EditProfileActivityBinding<T extends EditProfileActivity> implements Unbinder {
  /**
   * Cleared by unbind, which uses its null to reject a second call.
   */
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public EditProfileActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etNicknameEditor = finder.findRequiredViewAsType(source, R.id.et_nickname_editor, "field 'etNicknameEditor'", EditText.class);
    target.rbManEditor = finder.findRequiredViewAsType(source, R.id.rb_man_editor, "field 'rbManEditor'", RadioButton.class);
    // rbwoman is bound to the id rv_woman_editor, not an rb_ id; go by the id in the layout.
    target.rbwoman = finder.findRequiredViewAsType(source, R.id.rv_woman_editor, "field 'rbwoman'", RadioButton.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg_editor, "field 'rg'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    clickViews.add(view);
    // The right title-bar view is looked up once and used both as a field and as a click target.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    clickViews.add(view);
    // The head image is both a field and a click target; castView checks it is a CircleImageView,
    // the app's own widget.
    view = finder.findRequiredView(source, R.id.civ_editprofile, "field 'ivhead' and method 'onClick'");
    target.ivhead = finder.castView(view, R.id.civ_editprofile, "field 'ivhead'", CircleImageView.class);
    clickViews.add(view);
    // One debouncing listener for all: a quick double press reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    for (View clickView : clickViews) {
      clickView.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivhead = null;
    target.etNicknameEditor = null;
    target.rbManEditor = null;
    target.rbwoman = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.rg = null;

    // Removing the listeners ends the views' path to target through the captured listener.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    clickViews.clear();

    this.target = null;
  }
}
