/*
 * Wires the views of a basic-information layout into the fields of a BasicInformationFragment and
 * later releases them. The constructor looks up fifteen TextViews and one RecyclerView by resource
 * id through the Finder and assigns each to the matching fragment field. unbind sets those same
 * fields and the stored target back to null. The stored target is the only state, so each
 * constructed binder can be unbound once and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class BasicInformationBinder<T extends BasicInformationFragment> implements Unbinder {
  /**
   * Fragment whose fields were filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required: if source has no view with that id, or the view is not of the given
   * class, the Finder throws, and the quoted field name identifies the failing binding.
   */
  public BasicInformationBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_nation = finder.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_marital_status = finder.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tv_marital_status'", TextView.class);
    target.tv_identity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_native_place = finder.findRequiredViewAsType(source, R.id.tv_native_place, "field 'tv_native_place'", TextView.class);
    target.tv_constellation = finder.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_education = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_email = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_stature = finder.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_zygh = finder.findRequiredViewAsType(source, R.id.tv_zygh, "field 'tv_zygh'", TextView.class);
    target.tv_grys = finder.findRequiredViewAsType(source, R.id.tv_grys, "field 'tv_grys'", TextView.class);
    target.rv_skill = finder.findRequiredViewAsType(source, R.id.rv_skill, "field 'rv_skill'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields below belong to a target this binder no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_nation = null;
    target.tv_marital_status = null;
    target.tv_identity = null;
    target.tv_native_place = null;
    target.tv_constellation = null;
    target.tv_age = null;
    target.tv_education = null;
    target.tv_email = null;
    target.tv_sex = null;
    target.tv_stature = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_zygh = null;
    target.tv_grys = null;
    target.rv_skill = null;

    this.target = null;
  }
}
