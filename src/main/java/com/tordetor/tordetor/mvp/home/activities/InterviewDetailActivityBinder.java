/*
 * Binds InterviewDetailActivity's twenty-five display views into its fields and makes the back
 * arrow the only click source. After a first group of plain text views come two blocks with q- and
 * b-prefixed fields. The q-prefixed views use ids ending in 3 and the b-prefixed ones ids ending
 * in 2. The exceptions are the two RelativeLayouts and tv_qContent, which is bound from
 * R.id.tv_content. unbind() nulls every field, detaches the single listener and clears target, in
 * that order.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class InterviewDetailActivityBinder<T extends InterviewDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public InterviewDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // tvRightTitlebar2 is bound as a field only, with no listener, unlike the same id in the other
    // binders here. A click handler for it would need a new listener field and a matching detach
    // in unbind().
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvJobName = finder.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_qTime = finder.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_qTime'", TextView.class);
    target.rlQlmEvaluat = finder.findRequiredViewAsType(source, R.id.rl_qlm_Evaluate, "field 'rlQlmEvaluat'", RelativeLayout.class);
    target.civ_qhead = finder.findRequiredViewAsType(source, R.id.civ_head3, "field 'civ_qhead'", CircleImageView.class);
    target.tv_qName = finder.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_qName'", TextView.class);
    target.tv_qGrade = finder.findRequiredViewAsType(source, R.id.tv_grade3, "field 'tv_qGrade'", TextView.class);
    target.tv_qCreit = finder.findRequiredViewAsType(source, R.id.tv_creit3, "field 'tv_qCreit'", TextView.class);
    // The two content fields are cast to ExpandableTextView from the imported library. The lookup
    // fails at bind time if the layout holds a different view type under those ids.
    target.tv_qContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_qContent'", ExpandableTextView.class);
    target.rlBLEvaluat = finder.findRequiredViewAsType(source, R.id.rl_bl_eval, "field 'rlBLEvaluat'", RelativeLayout.class);
    target.civ_bhead = finder.findRequiredViewAsType(source, R.id.civ_head2, "field 'civ_bhead'", CircleImageView.class);
    target.tv_bTime = finder.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_bTime'", TextView.class);
    target.tv_bName = finder.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_bName'", TextView.class);
    target.tv_bGrade = finder.findRequiredViewAsType(source, R.id.tv_grade2, "field 'tv_bGrade'", TextView.class);
    target.tv_bCreit = finder.findRequiredViewAsType(source, R.id.tv_creit2, "field 'tv_bCreit'", TextView.class);
    target.tv_bContent = finder.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_bContent'", ExpandableTextView.class);
    target.tvPingjia = finder.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    // The back arrow has no field. Its listener calls the no-argument target.onClick(), so the
    // handler gets no view to check against, and this is the single click route this binder
    // installs.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    // Throwing here keeps a second unbind() from reaching backView, which the first call left
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Any activity code that reads these fields after unbind() sees null, so such code must check
    // for null or not run after unbinding.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvCompany = null;
    target.tvDetail = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tv_qTime = null;
    target.rlQlmEvaluat = null;
    target.civ_qhead = null;
    target.tv_qName = null;
    target.tv_qGrade = null;
    target.tv_qCreit = null;
    target.tv_qContent = null;
    target.rlBLEvaluat = null;
    target.civ_bhead = null;
    target.tv_bTime = null;
    target.tv_bName = null;
    target.tv_bGrade = null;
    target.tv_bCreit = null;
    target.tv_bContent = null;
    target.tvPingjia = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
