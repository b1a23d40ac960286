/*
 * Connects the layout views of EditBaseInfoActivity to its fields and routes nine click sources to
 * its single onClick(View). The constructor looks up twelve views by resource id and stores them
 * in the activity, then attaches a debounced listener to each click source and keeps that source
 * in a private field. unbind() reverses both steps. Construction must come before unbind, and
 * unbind can succeed only once per instance, because a second call finds target null and throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditBaseInfoActivityBinder<T extends EditBaseInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and that null is how a repeat
   * call is detected.
   */
  protected T target;

  /**
   * This and the eight View fields below hold each click source, so unbind can remove its listener
   * even after any matching activity field has been nulled.
   */
  private View yearsView;

  private View backView;

  private View rightView;

  private View marryView;

  private View qualificationView;

  private View nationalView;

  private View addressView;

  private View ethnicView;

  private View recordView;

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field or method when the
   * id is absent from source. A layout missing any of these ids therefore fails here rather than
   * on first use.
   */
  public EditBaseInfoActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etNameEditor = finder.findRequiredViewAsType(source, R.id.et_name_editor, "field 'etNameEditor'", EditText.class);
    target.tvNative = finder.findRequiredViewAsType(source, R.id.tv_complateNative_editor, "field 'tvNative'", TextView.class);
    target.tvMinzuEditor = finder.findRequiredViewAsType(source, R.id.tv_minzu_editor, "field 'tvMinzuEditor'", TextView.class);
    // tv_years_editor is both a field and a click source. The view is found once, castView checks
    // that it is a TextView before it is stored, and the same untyped view is kept for listener
    // removal.
    view = finder.findRequiredView(source, R.id.tv_years_editor, "field 'tv_years_editor' and method 'onClick'");
    target.tv_years_editor = finder.castView(view, R.id.tv_years_editor, "field 'tv_years_editor'", TextView.class);
    yearsView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post runs on the
    // main thread. That flag is shared by all such listeners, so two fast taps on different views
    // here reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same target.onClick, so the clicked view v
        // is the only thing that distinguishes the nine sources.
        target.onClick(v);
      }
    });
    target.etHeightEditor = finder.findRequiredViewAsType(source, R.id.et_height_editor, "field 'etHeightEditor'", EditText.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address_editor, "field 'tvAddress'", TextView.class);
    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_Record_editor, "field 'tvRecord'", TextView.class);
    target.tvChoosemarryEditor = finder.findRequiredViewAsType(source, R.id.tv_choosemarry_editor, "field 'tvChoosemarryEditor'", TextView.class);
    target.etPhoneEditor = finder.findRequiredViewAsType(source, R.id.et_phone_editor, "field 'etPhoneEditor'", EditText.class);
    target.etEmailEditor = finder.findRequiredViewAsType(source, R.id.et_email_editor, "field 'etEmailEditor'", EditText.class);
    target.tvConstellation = finder.findRequiredViewAsType(source, R.id.tv_complatexinzuo_editor, "field 'tvConstellation'", TextView.class);
    // From here on the views are click-only. No activity field receives them, so the private field
    // is their only reference in this binder.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_marry_editor, "method 'onClick'");
    marryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qwzhiwei_editor, "method 'onClick'");
    qualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_iv_more_national_editor, "method 'onClick'");
    nationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chooseMz, "method 'onClick'");
    ethnicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chooseRecord, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.etNameEditor = null;
    target.tvNative = null;
    target.tvMinzuEditor = null;
    target.tv_years_editor = null;
    target.etHeightEditor = null;
    target.tvAddress = null;
    target.tvRecord = null;
    target.tvChoosemarryEditor = null;
    target.etPhoneEditor = null;
    target.etEmailEditor = null;
    target.tvConstellation = null;

    // Each anonymous listener captures target. If the listeners stayed attached, a view outliving
    // the activity would keep the activity reachable.
    yearsView.setOnClickListener(null);
    yearsView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    marryView.setOnClickListener(null);
    marryView = null;
    qualificationView.setOnClickListener(null);
    qualificationView = null;
    nationalView.setOnClickListener(null);
    nationalView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ethnicView.setOnClickListener(null);
    ethnicView = null;
    recordView.setOnClickListener(null);
    recordView = null;

    // Cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
