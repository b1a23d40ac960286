/*
 * Binds the views of a MyPostJobActivity layout to fields of that activity and sends clicks on
 * five of them to its onClick method, using ButterKnife's Finder and Unbinder. The constructor
 * does all lookups and listener wiring at once, writing straight into the activity's fields, so
 * those fields must be reachable from this package. Views that carry a listener are also kept
 * here, because unbind later needs them to detach the listeners. The calls must come in order:
 * construct once after the layout exists, use the fields, then call unbind exactly once.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

public class MyPostJobActivityBinder<T extends MyPostJobActivity> implements Unbinder
{
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;
  
  /**
   * Each of these five views has a click listener, and each is kept so unbind can remove it; the
   * target's own fields are nulled first and cannot be used for this.
   */
  private View editorTitlebar1View;
  
  private View editor2SharedView;
  
  private View editEatLiveView;
  
  /**
   * The back and look-more views bind only a click method, with no field on the target, so these
   * references are the only handle unbind has on them.
   */
  private View backTitlebarView;
  
  private View lookMoreView;
  
  /**
   * Every lookup is "required", so a layout missing any of these ids makes the Finder throw, and
   * the quoted description names the missing field or method in that error; no field is ever left
   * null by a missing view.
   */
  public MyPostJobActivityBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(
        source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // This view is fetched untyped so it can get a listener, and then cast for the field; castView
    // throws if the widget is not an ImageView.
    view = finder.findRequiredView(
        source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorTitlebar1View = view;
    // The listener is an anonymous class that captures target, so the view keeps the activity
    // reachable until unbind clears it; the debouncing base drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // All five listeners call the same onClick with the clicked view, so telling the buttons
        // apart is left to that method, which can check v's id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(
        source, R.id.iv_editor2_titlebar1, "field 'iv2EditorShared' and method 'onClick'");
    target.iv2EditorShared = finder.castView(view, R.id.iv_editor2_titlebar1, "field 'iv2EditorShared'", ImageView.class);
    editor2SharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvJobName = finder.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_jobdetail, "field 'tvDetail'", TextView.class);
    target.tvSalray = finder.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalray'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorktime = finder.findRequiredViewAsType(source, R.id.tv_worktime, "field 'tvWorktime'", TextView.class);
    target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    // The cast is checked against ExpandableTextView, so a layout that declares a plain TextView
    // for this id fails here at bind time instead of later.
    target.tvPromise = finder.findRequiredViewAsType(source, R.id.tv_promise, "field 'tvPromise'", ExpandableTextView.class);
    target.tvSkill = finder.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
    target.llEmptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
    target.tv_Guanzhu = finder.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_Guanzhu'", TextView.class);
    target.ll_appraise = finder.findRequiredViewAsType(source, R.id.ll_appraise, "field 'll_appraise'", LinearLayout.class);
    target.tvEvaluateNums = finder.findRequiredViewAsType(source, R.id.tv_EvaluateNums, "field 'tvEvaluateNums'", TextView.class);
    target.evaListview = finder.findRequiredViewAsType(source, R.id.wlv_eva, "field 'evaListview'", WholeListVew.class);
    target.tv_jinsheng = finder.findRequiredViewAsType(source, R.id.tv_jinshen, "field 'tv_jinsheng'", TextView.class);
    target.tvJobNums = finder.findRequiredViewAsType(source, R.id.tv_jobnum, "field 'tvJobNums'", TextView.class);
    target.tvBrowsenum = finder.findRequiredViewAsType(source, R.id.tv_browsenum, "field 'tvBrowsenum'", TextView.class);
    target.tvDeliveryNums = finder.findRequiredViewAsType(source, R.id.tv_DeliveryNums, "field 'tvDeliveryNums'", TextView.class);
    target.tvConsultationNums = finder.findRequiredViewAsType(source, R.id.tv_ConsultationNums, "field 'tvConsultationNums'", TextView.class);
    target.tvLive = finder.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvEat = finder.findRequiredViewAsType(source, R.id.tv_eat, "field 'tvEat'", TextView.class);
    target.ryLive = finder.findRequiredViewAsType(source, R.id.ry_live_pic, "field 'ryLive'", RecyclerView.class);
    view = finder.findRequiredView(
        source, R.id.iv_edit_eat_live, "field 'ivEditEatLive' and method 'onClick'");
    target.ivEditEatLive = finder.castView(view, R.id.iv_edit_eat_live, "field 'ivEditEatLive'", ImageView.class);
    editEatLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The description says only "method 'onClick'" because nothing is assigned to a field for this
    // id.
    view = finder.findRequiredView(
        source, R.id.iv_back_titlebar1, "method 'onClick'");
    backTitlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(
        source, R.id.tv_lookmore, "method 'onClick'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Reads the field into a local and rejects a null, so a second unbind throws instead of
    // silently passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.iv2EditorShared = null;
    target.banner = null;
    target.tvJobName = null;
    target.tvDetail = null;
    target.tvSalray = null;
    target.tvAddress = null;
    target.tvWorktime = null;
    target.tvEducation = null;
    target.tvPromise = null;
    target.tvSkill = null;
    target.llLoadingview = null;
    target.llEmptyView = null;
    target.tv_Guanzhu = null;
    target.ll_appraise = null;
    target.tvEvaluateNums = null;
    target.evaListview = null;
    target.tv_jinsheng = null;
    target.tvJobNums = null;
    target.tvBrowsenum = null;
    target.tvDeliveryNums = null;
    target.tvConsultationNums = null;
    target.tvLive = null;
    target.tvEat = null;
    target.ryLive = null;
    target.ivEditEatLive = null;
    target.scrollView = null;

    // Setting the listener to null drops the captured target reference that each anonymous
    // listener holds.
    editorTitlebar1View.setOnClickListener(null);
    editorTitlebar1View = null;
    editor2SharedView.setOnClickListener(null);
    editor2SharedView = null;
    editEatLiveView.setOnClickListener(null);
    editEatLiveView = null;
    backTitlebarView.setOnClickListener(null);
    backTitlebarView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;

    // Cleared last, after all the work above, so only a finished unbind counts as "already
    // cleared".
    this.target = null;
  }
}
