/*
 * Attaches fourteen views of a workplace-information layout to a WorkplaceInformationFragment: six
 * Buttons, six TextViews, a CircleImageView and a RelativeLayout. The constructor finds each by id
 * through the Finder with its expected class and stores it on the fragment. unbind nulls the same
 * fields and then the stored target. This binder sets no listeners, so unbind has none to remove.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class WorkplaceInformationBinder<T extends WorkplaceInformationFragment> implements Unbinder {
  /**
   * Null once unbind has run; the check at the start of unbind relies on it.
   */
  protected T target;

  public WorkplaceInformationBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The field btnLogTotal is bound to id btn_log_totalnum, so fields and ids cannot be matched
    // by name alone when editing the layout.
    target.btnLogTotal = finder.findRequiredViewAsType(source, R.id.btn_log_totalnum, "field 'btnLogTotal'", Button.class);
    target.btnLogPingjia = finder.findRequiredViewAsType(source, R.id.btn_log_pingjia, "field 'btnLogPingjia'", Button.class);
    target.btnLogHaopin = finder.findRequiredViewAsType(source, R.id.btn_log_haopin, "field 'btnLogHaopin'", Button.class);
    target.btnLogChapin = finder.findRequiredViewAsType(source, R.id.btn_log_chapin, "field 'btnLogChapin'", Button.class);
    target.btnColleaguesPingjia = finder.findRequiredViewAsType(source, R.id.btn_colleagues_pingjia, "field 'btnColleaguesPingjia'", Button.class);
    target.btnBolePingjia = finder.findRequiredViewAsType(source, R.id.btn_bole_pingjia, "field 'btnBolePingjia'", Button.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_lookMore = finder.findRequiredViewAsType(source, R.id.tv_lookMore, "field 'tv_lookMore'", TextView.class);
    target.tv_creit = finder.findRequiredViewAsType(source, R.id.tv_creit, "field 'tv_creit'", TextView.class);
    target.tv_grade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // CircleImageView comes from the app's widget package; the id must refer to that class in the
    // layout or the typed lookup throws.
    target.civ_head = finder.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.Rl_evaluation = finder.findRequiredViewAsType(source, R.id.Rl_evaluation, "field 'Rl_evaluation'", RelativeLayout.class);
  }

  /**
   * Clears every field the constructor assigned so the fragment keeps no references to the bound
   * views; calling it again throws because target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogTotal = null;
    target.btnLogPingjia = null;
    target.btnLogHaopin = null;
    target.btnLogChapin = null;
    target.btnColleaguesPingjia = null;
    target.btnBolePingjia = null;
    target.tv_content = null;
    target.tv_lookMore = null;
    target.tv_creit = null;
    target.tv_grade = null;
    target.tv_time = null;
    target.tv_name = null;
    target.civ_head = null;
    target.Rl_evaluation = null;

    this.target = null;
  }
}
