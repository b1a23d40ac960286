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

/**
 * Binds the views of EditProfileActivity and sends clicks on its buttons to onClick(View).
 */
public class EditProfileActivityBinding<T extends EditProfileActivity> implements Unbinder {
  protected T target;

  private View ivBackTitlebar2View;
  private View tvRightTitlebar2View;
  private View civEditprofileView;

  public EditProfileActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etNicknameEditor = finder.findRequiredViewAsType(source, R.id.et_nickname_editor, "field 'etNicknameEditor'", EditText.class);
    target.rbManEditor = finder.findRequiredViewAsType(source, R.id.rb_man_editor, "field 'rbManEditor'", RadioButton.class);
    target.rbwoman = finder.findRequiredViewAsType(source, R.id.rv_woman_editor, "field 'rbwoman'", RadioButton.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg_editor, "field 'rg'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    tvRightTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_editprofile, "field 'ivhead' and method 'onClick'");
    target.ivhead = finder.castView(view, R.id.civ_editprofile, "field 'ivhead'", CircleImageView.class);
    civEditprofileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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

    ivBackTitlebar2View.setOnClickListener(null);
    ivBackTitlebar2View = null;
    tvRightTitlebar2View.setOnClickListener(null);
    tvRightTitlebar2View = null;
    civEditprofileView.setOnClickListener(null);
    civEditprofileView = null;

    this.target = null;
  }
}
