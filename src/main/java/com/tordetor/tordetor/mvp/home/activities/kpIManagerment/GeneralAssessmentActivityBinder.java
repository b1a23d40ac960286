/*
 * Binds a GeneralAssessmentActivity's views. The constructor fills seventeen activity fields from
 * required lookups in source. It attaches debounced click handlers to four views: the right title
 * text, the record text, the stand text and the back icon, all forwarding to the activity's
 * onClick. Views that are both fields and click targets are fetched once with findRequiredView and
 * then cast, while display-only views use findRequiredViewAsType. unbind nulls every field,
 * detaches the four handlers through the private view references and clears target, so a repeated
 * unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class GeneralAssessmentActivityBinder<T extends GeneralAssessmentActivity> implements Unbinder {
  protected T target;

  /**
   * The four private View fields mirror the click targets so unbind can detach their listeners;
   * backView is the only one with no matching activity field.
   */
  private View rightView;

  private View recordView;

  private View standView;

  private View backView;

  public GeneralAssessmentActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // Fetching the View first and casting it afterwards lets one lookup serve both the field and
    // the listener below.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // The listener captures the final target, so this view keeps a path to the activity until
    // unbind sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stand, "field 'tvStand' and method 'onClick'");
    target.tvStand = finder.castView(view, R.id.tv_stand, "field 'tvStand'", TextView.class);
    standView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id rv lands in a field named ry; the names differ, so keep this pairing in mind when
    // editing the layout.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.tvTotalScore = finder.findRequiredViewAsType(source, R.id.tv_totalScore, "field 'tvTotalScore'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // rg and rb1 to rb3 receive no listener from this binder; only the four views wired above and
    // below forward clicks.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.ivNew = finder.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    // The back icon has no activity field, so only backView keeps a reference for unbind.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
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
    T target = this.target;
    // Throws if called twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvScore = null;
    target.tvRecord = null;
    target.tvStand = null;
    target.ry = null;
    target.tvTotalScore = null;
    target.etContent = null;
    target.rg = null;
    target.llErrorView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.ivNew = null;

    // The listeners can still be removed after the activity fields are nulled, because this step
    // uses the binder's own private View fields.
    rightView.setOnClickListener(null);
    rightView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    standView.setOnClickListener(null);
    standView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
