/*
 * Binds and clears the six views of an InfoDataVH. The constructor looks up each id in source
 * through the Finder and stores the view on the holder, and unbind nulls those same fields.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class InfoDataVH_Unbinder<T extends EmploymentAdapter.InfoDataVH>
  implements Unbinder
{
  protected T target;
  
  public InfoDataVH_Unbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType fails when the id is missing or has the wrong view type; the quoted
    // field name labels that failure.
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLookCompany = finder.findRequiredViewAsType(source, R.id.tv_lookCompany, "field 'tvLookCompany'", TextView.class);
    target.tvDepart = finder.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStartTime'", TextView.class);
    target.tvLeaveTime = finder.findRequiredViewAsType(source, R.id.tv_leavetime, "field 'tvLeaveTime'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T boundTarget = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (boundTarget != null)
    {
      boundTarget.tvCompany = null;
      boundTarget.tvLookCompany = null;
      boundTarget.tvDepart = null;
      boundTarget.tvJob = null;
      boundTarget.tvStartTime = null;
      boundTarget.tvLeaveTime = null;
      this.target = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
