/*
 * Binds three WholeListVew lists of a WorkingExperienceFragment layout to the fragment's fields
 * and clears them on unbind. Field names differ from the ids they come from, for example ryJobList
 * is looked up under rv_gzjl, so renaming either side means editing this lookup; unbind throws if
 * called twice.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;

public class WorkingExperienceBinder<T extends WorkingExperienceFragment> implements Unbinder {
  protected T target;

  public WorkingExperienceBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ryJobList = finder.findRequiredViewAsType(source, R.id.rv_gzjl, "field 'ryJobList'", WholeListVew.class);
    target.ryProjectList = finder.findRequiredViewAsType(source, R.id.rv_xmjy, "field 'ryProjectList'", WholeListVew.class);
    target.ryEducatList = finder.findRequiredViewAsType(source, R.id.rv_jyjl, "field 'ryEducatList'", WholeListVew.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ryJobList = null;
    target.ryProjectList = null;
    target.ryEducatList = null;

    this.target = null;
  }
}
