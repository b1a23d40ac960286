/*
 * Connects EditorCompanyActivity to its layout. The constructor assigns twelve view fields on the
 * target and gives eleven clickable views their own debouncing listeners, all forwarding to the
 * single target.onClick(View), which tells the taps apart by the view it receives. Each clickable
 * view is also kept in a private field of this binder so unbind can remove exactly those
 * listeners. unbind then clears the target's fields, the listeners and finally the target
 * reference, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

/**
 * Binds the views of EditorCompanyActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EditorCompanyActivityUnbinder<T extends EditorCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can clear its listener; the same holds for every view field below.
   */
  private View viewIvBackTitlebar2;

  private View viewTvRightTitlebar2;

  private View viewTvNoonBreakStart;

  private View viewTvNoonBreakStop;

  private View viewTvWorkStart;

  private View viewTvWorkStop;

  private View viewLlSarlytimeEeditor;

  private View viewRlHangyeEedidtor;

  private View viewRlCompanytypeEeditor;

  private View viewIvLogo;

  private View viewBtOk;

  public EditorCompanyActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks the id, and a failure partway leaves whatever
    // fields and listeners were set before it in place.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_companyname_editor_company, "field 'etCompany'", EditText.class);
    target.tvhangye = finder.findRequiredViewAsType(source, R.id.tv_hangye_eeditor, "field 'tvhangye'", TextView.class);
    target.tvSlaryTime = finder.findRequiredViewAsType(source, R.id.tv_slarytime_eeditor, "field 'tvSlaryTime'", TextView.class);
    target.tv_companytype = finder.findRequiredViewAsType(source, R.id.tv_companyType_eeditor, "field 'tv_companytype'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.etAverage = finder.findRequiredViewAsType(source, R.id.et_average_eeditor, "field 'etAverage'", EditText.class);
    // The back icon and the right-hand title are bound for clicks only; no target field holds
    // them.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
    // Every listener captures target, so a view keeps the activity reachable until unbind removes
    // its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    viewTvRightTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles: castView checks the view is a TextView and stores it in
    // tvNoonStart, and the same instance gets the listener.
    view = finder.findRequiredView(source, R.id.tv_noon_break_start, "field 'tvNoonStart' and method 'onClick'");
    target.tvNoonStart = finder.castView(view, R.id.tv_noon_break_start, "field 'tvNoonStart'", TextView.class);
    viewTvNoonBreakStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_noon_break_stop, "field 'tvNoonStop' and method 'onClick'");
    target.tvNoonStop = finder.castView(view, R.id.tv_noon_break_stop, "field 'tvNoonStop'", TextView.class);
    viewTvNoonBreakStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids tv_workStart and tv_workStop feed fields tvStart and tvStop; onClick sees these views
    // under those ids.
    view = finder.findRequiredView(source, R.id.tv_workStart, "field 'tvStart' and method 'onClick'");
    target.tvStart = finder.castView(view, R.id.tv_workStart, "field 'tvStart'", TextView.class);
    viewTvWorkStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_workStop, "field 'tvStop' and method 'onClick'");
    target.tvStop = finder.castView(view, R.id.tv_workStop, "field 'tvStop'", TextView.class);
    viewTvWorkStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable rows are separate from the text views that show their values: a tap on this row
    // reaches onClick with id ll_sarlytime_eeditor, not tv_slarytime_eeditor. The same split holds
    // for rl_hangye_eedidtor and rl_companytype_eeditor below.
    view = finder.findRequiredView(source, R.id.ll_sarlytime_eeditor, "method 'onClick'");
    viewLlSarlytimeEeditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_hangye_eedidtor, "method 'onClick'");
    viewRlHangyeEedidtor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_companytype_eeditor, "method 'onClick'");
    viewRlCompanytypeEeditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivLogo must be a CircleImageView; castView fails otherwise.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    viewIvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_ok is the last click target and has no field on the activity.
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    viewBtOk = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity holds no views after unbind; each is an independent
    // assignment, so their order differs from the constructor's without effect.
    target.tvCenterTitlebar2 = null;
    target.ivLogo = null;
    target.etCompany = null;
    target.tvhangye = null;
    target.tvSlaryTime = null;
    target.tv_companytype = null;
    target.tvStart = null;
    target.tvStop = null;
    target.tvNoonStart = null;
    target.tvNoonStop = null;
    target.cpv = null;
    target.etAverage = null;

    // Each listener is removed before its field is dropped, since the listener, not the field,
    // ties the view back to the target.
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;
    viewTvNoonBreakStart.setOnClickListener(null);
    viewTvNoonBreakStart = null;
    viewTvNoonBreakStop.setOnClickListener(null);
    viewTvNoonBreakStop = null;
    viewTvWorkStart.setOnClickListener(null);
    viewTvWorkStart = null;
    viewTvWorkStop.setOnClickListener(null);
    viewTvWorkStop = null;
    viewLlSarlytimeEeditor.setOnClickListener(null);
    viewLlSarlytimeEeditor = null;
    viewRlHangyeEedidtor.setOnClickListener(null);
    viewRlHangyeEedidtor = null;
    viewRlCompanytypeEeditor.setOnClickListener(null);
    viewRlCompanytypeEeditor = null;
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;

    // Cleared last; a second unbind now fails the guard at the top.
    this.target = null;
  }
}
