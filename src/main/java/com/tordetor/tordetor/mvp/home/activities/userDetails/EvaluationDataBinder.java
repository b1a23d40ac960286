/*
 * Binds the evaluation-data layout to an EvaluationDataFragment. Six TextViews are assigned to
 * fragment fields, and three clickable views (rl_kpi, rl_track_record, rl_professional_profile)
 * get debounced listeners that all forward to the fragment's single onClick(View). The clickable
 * views are kept in this binder's own fields, not the fragment's, so unbind can detach their
 * listeners before dropping the references. unbind clears the text fields, then the listeners,
 * then the target, and throws if called a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EvaluationDataBinder<T extends EvaluationDataFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View rlKpi;

  private View rlTrackRecord;

  private View rlProfessionalProfile;

  public EvaluationDataBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_expected_position = finder.findRequiredViewAsType(source, R.id.tv_expected_position, "field 'tv_expected_position'", TextView.class);
    target.tv_work_experience = finder.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
    target.tv_expected_industry = finder.findRequiredViewAsType(source, R.id.tv_expected_industry, "field 'tv_expected_industry'", TextView.class);
    target.tv_work_city = finder.findRequiredViewAsType(source, R.id.tv_work_city, "field 'tv_work_city'", TextView.class);
    target.tv_expected_salary = finder.findRequiredViewAsType(source, R.id.tv_expected_salary, "field 'tv_expected_salary'", TextView.class);
    target.tv_job_Status = finder.findRequiredViewAsType(source, R.id.tv_job_Status, "field 'tv_job_Status'", TextView.class);
    // findRequiredView throws if the id is missing, and the description names the click method it
    // was needed for. DebouncingOnClickListener drops a click that arrives before it re-enables,
    // so a quick double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.rl_kpi, "method 'onClick'");
    rlKpi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_track_record, "method 'onClick'");
    rlTrackRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_professional_profile, "method 'onClick'");
    rlProfessionalProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_expected_position = null;
    target.tv_work_experience = null;
    target.tv_expected_industry = null;
    target.tv_work_city = null;
    target.tv_expected_salary = null;
    target.tv_job_Status = null;

    // Removing the listeners stops later clicks from calling into a fragment whose view fields are
    // now null.
    rlKpi.setOnClickListener(null);
    rlKpi = null;
    rlTrackRecord.setOnClickListener(null);
    rlTrackRecord = null;
    rlProfessionalProfile.setOnClickListener(null);
    rlProfessionalProfile = null;

    this.target = null;
  }
}
