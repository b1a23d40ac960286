/*
 * Wires the notice-entry screen's widgets into an AddCompanyNoticeActivity and sends every click
 * on its tappable widgets to that activity's single onClick(View). The constructor looks up each
 * widget by resource id through the ButterKnife Finder and stores it in the target's field. For
 * tappable widgets it also keeps the raw View in a private field here, so unbind() can detach that
 * listener later. unbind() may run only once and only after construction has finished; it drops
 * both the widget references and the listeners.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * The type bound lets this binder fill a subclass of the activity too; the target's widget fields
 * must not be private, because they are assigned directly from here.
 */
public class AddCompanyNoticeBinding<T extends AddCompanyNoticeActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(), so null here means the bindings were
   * already released.
   */
  protected T target;

  /**
   * Each private View field holds the exact object a listener was attached to, kept apart from the
   * typed target field, so unbind() can still reach it after the target's fields are nulled.
   */
  private View btnOkView;

  private View addPicView;

  private View toggleView;

  private View picCancel1View;

  private View picCancel2View;

  private View pic1View;

  private View pic2View;

  private View rlXzzdView;

  private View rlXzryView;

  private View backView;

  /**
   * source is whatever the Finder searches, such as the activity or an inflated root view; a
   * lookup throws IllegalStateException naming the quoted field or method when the id is absent or
   * the widget has another type, so construction stops at the first bad widget.
   */
  public AddCompanyNoticeBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A widget that is both a field and a click source is found once as a plain View and then
    // cast, so the field and the listener holder are the same object.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell widgets apart
    // by the clicked view; ButterKnife's DebouncingOnClickListener skips a click arriving before
    // the previous one is handled, guarding against double taps on OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_title = finder.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_count = finder.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_addpic, "field 'iv_addpic' and method 'onClick'");
    target.iv_addpic = finder.castView(view, R.id.iv_addpic, "field 'iv_addpic'", ImageView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_xzzd = finder.findRequiredViewAsType(source, R.id.tv_xzzd, "field 'tv_xzzd'", TextView.class);
    target.tv_xzry = finder.findRequiredViewAsType(source, R.id.tv_xzry, "field 'tv_xzry'", TextView.class);
    // The field called toggleButton is bound to R.id.sbnt_kpi; a ToggleButton flips its checked
    // state before its click listener runs, so onClick already sees the new state.
    view = finder.findRequiredView(source, R.id.sbnt_kpi, "field 'toggleButton' and method 'onClick'");
    target.toggleButton = finder.castView(view, R.id.sbnt_kpi, "field 'toggleButton'", ToggleButton.class);
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPic1 = finder.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rlPic1'", RelativeLayout.class);
    target.rlPic2 = finder.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_pic_cancel1, "field 'ivPicCancel1' and method 'onClick'");
    target.ivPicCancel1 = finder.castView(view, R.id.iv_pic_cancel1, "field 'ivPicCancel1'", ImageView.class);
    picCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic_cancel2, "field 'ivPicCancel2' and method 'onClick'");
    target.ivPicCancel2 = finder.castView(view, R.id.iv_pic_cancel2, "field 'ivPicCancel2'", ImageView.class);
    picCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = finder.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = finder.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xzzd, "field 'rl_xzzd' and method 'onClick'");
    target.rl_xzzd = finder.castView(view, R.id.rl_xzzd, "field 'rl_xzzd'", RelativeLayout.class);
    rlXzzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xzry, "field 'rl_xzry' and method 'onClick'");
    target.rl_xzry = finder.castView(view, R.id.rl_xzry, "field 'rl_xzry'", RelativeLayout.class);
    rlXzryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_line = finder.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    // The back button is a click source with no target field, so its View is kept only here.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local makes the check and the clearing use one reference; a second
    // call finds null and throws before touching the already-cleared View fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btn_ok = null;
    target.et_title = null;
    target.et_count = null;
    target.iv_addpic = null;
    target.tv_xzzd = null;
    target.tv_xzry = null;
    target.toggleButton = null;
    target.rlPic1 = null;
    target.rlPic2 = null;
    target.ivPicCancel1 = null;
    target.ivPicCancel2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.rl_xzzd = null;
    target.rl_xzry = null;
    target.tv_line = null;

    // Each anonymous listener captures target, so a listener left on a view keeps the activity
    // reachable from the view tree; clearing it breaks that link.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
    picCancel1View.setOnClickListener(null);
    picCancel1View = null;
    picCancel2View.setOnClickListener(null);
    picCancel2View = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    rlXzzdView.setOnClickListener(null);
    rlXzzdView = null;
    rlXzryView.setOnClickListener(null);
    rlXzryView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Marks the binder as spent, so any later unbind() call throws.
    this.target = null;
  }
}
