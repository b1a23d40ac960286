/*
 * Binds the views of a ShowJobActivity layout to that activity's fields and routes clicks on eight
 * views to its onClick, built the same way as MyPostJobActivityBinder. The constructor looks up
 * every view by id through the Finder, assigns the typed result to a target field, and, for
 * clickable ids, attaches a debouncing listener that calls back into the activity. Each view with
 * a listener is also stored in a private field of the binder, which unbind uses to detach the
 * listeners after nulling the activity's fields. Unbind must run exactly once, after construction;
 * a repeat call throws.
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

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

public class ShowJobActivityBinder<T extends ShowJobActivity> implements Unbinder
{
  /**
   * Activity being bound; its non-null value means the bindings are live, and unbind sets it to
   * null at the very end.
   */
  protected T target;
  
  /**
   * The eight views below all carry click listeners, and each is kept so unbind can remove its
   * listener; three of them (back, jump-depart, jump-company) have no field on the target at all.
   */
  private View collectView;
  
  private View lookMoreView;
  
  private View jumpCommunicationView;
  
  private View editorSharedView;
  
  private View editorTitlebar2View;
  
  private View backTitlebarView;
  
  private View jumpDepartView;
  
  private View jumpCompanyView;
  
  /**
   * The source is whatever the Finder searches for the ids; every lookup is required, so any id
   * missing from the layout throws with the quoted description rather than leaving a null field.
   */
  public ShowJobActivityBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(
        source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.banner = finder.findRequiredViewAsType(
        source, R.id.banner, "field 'banner'", Banner.class);
    target.tvJobName = finder.findRequiredViewAsType(
        source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(
        source, R.id.tv_jobdetail, "field 'tvDetail'", TextView.class);
    target.tvSalray = finder.findRequiredViewAsType(
        source, R.id.tv_salary, "field 'tvSalray'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(
        source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_detailed_address = finder.findRequiredViewAsType(
        source, R.id.tv_detailed_address, "field 'tv_detailed_address'", TextView.class);
    target.tvWorktime = finder.findRequiredViewAsType(
        source, R.id.tv_worktime, "field 'tvWorktime'", TextView.class);
    target.tvEducation = finder.findRequiredViewAsType(
        source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    // Here the promise area is cast to RecyclerView, whereas MyPostJobActivityBinder expects an
    // ExpandableTextView; castView rejects a layout whose widget has a different type.
    target.rv_promise = finder.findRequiredViewAsType(
        source, R.id.rv_promise, "field 'rv_promise'", RecyclerView.class);
    target.tvSkill = finder.findRequiredViewAsType(
        source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tv_jobresponsibility = finder.findRequiredViewAsType(
        source, R.id.tv_jobresponsibility, "field 'tv_jobresponsibility'", TextView.class);
    target.llLoadingview = finder.findRequiredViewAsType(
        source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
    target.llEmptyView = finder.findRequiredViewAsType(
        source, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
    target.tvCompany = finder.findRequiredViewAsType(
        source, R.id.tv_companyname, "field 'tvCompany'", TextView.class);
    // The same title-bar id iv_editor_titlebar1 that MyPostJobActivityBinder binds to
    // ivEditorTitlebar1 is bound here to ivCollect, so what the image means depends only on which
    // activity owns the layout.
    view = finder.findRequiredView(
        source, R.id.iv_editor_titlebar1, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // The anonymous listener captures target, so the view keeps the activity alive until unbind
    // clears the listener; the debouncing base ignores a click that arrives before the last one
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Every listener in this binder calls this one onClick and passes the clicked view, so the
        // activity has to branch on that view, for example by its id.
        target.onClick(v);
      }
    });
    target.ll_appraise = finder.findRequiredViewAsType(
        source, R.id.ll_appraise, "field 'll_appraise'", LinearLayout.class);
    target.tvEvaluateNums = finder.findRequiredViewAsType(
        source, R.id.tv_EvaluateNums, "field 'tvEvaluateNums'", TextView.class);
    target.evaListview = finder.findRequiredViewAsType(
        source, R.id.wlv_eva, "field 'evaListview'", WholeListVew.class);
    target.tvQBZW = finder.findRequiredViewAsType(
        source, R.id.tv_qznum, "field 'tvQBZW'", TextView.class);
    target.tvDepartNum = finder.findRequiredViewAsType(
        source, R.id.tv_departnum, "field 'tvDepartNum'", TextView.class);
    target.tvPeopleNum = finder.findRequiredViewAsType(
        source, R.id.tv_peoplenum, "field 'tvPeopleNum'", TextView.class);
    target.tvJobNum = finder.findRequiredViewAsType(
        source, R.id.tv_jobnum, "field 'tvJobNum'", TextView.class);
    target.ivCompoanyLogo = finder.findRequiredViewAsType(
        source, R.id.iv_companyLogo, "field 'ivCompoanyLogo'", ImageView.class);
    target.tvJingshen = finder.findRequiredViewAsType(
        source, R.id.tv_jobpromotion, "field 'tvJingshen'", TextView.class);
    target.tvBrowsenum = finder.findRequiredViewAsType(
        source, R.id.tv_browsenum, "field 'tvBrowsenum'", TextView.class);
    // Fetched untyped first so the same reference can get the listener and then be cast for the
    // tvLookMore field; a non-TextView here throws.
    view = finder.findRequiredView(
        source, R.id.tv_lookmore, "field 'tvLookMore' and method 'onClick'");
    target.tvLookMore = finder.castView(view, R.id.tv_lookmore, "field 'tvLookMore'", TextView.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.tvDeliveryNums = finder.findRequiredViewAsType(
        source, R.id.tv_DeliveryNums, "field 'tvDeliveryNums'", TextView.class);
    target.tvConsultationNums = finder.findRequiredViewAsType(
        source, R.id.tv_ConsultationNums, "field 'tvConsultationNums'", TextView.class);
    // Bound both to a field and to onClick, so the activity can change this view's text or state
    // and also react when it is tapped.
    view = finder.findRequiredView(
        source, R.id.tv_jumpCommunication, "field 'tvJumpComunication' and method 'onClick'");
    target.tvJumpComunication = finder.castView(view, R.id.tv_jumpCommunication, "field 'tvJumpComunication'", TextView.class);
    jumpCommunicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.tvLive = finder.findRequiredViewAsType(
        source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvEat = finder.findRequiredViewAsType(
        source, R.id.tv_eat, "field 'tvEat'", TextView.class);
    target.tvCompanytype = finder.findRequiredViewAsType(
        source, R.id.tv_companytype, "field 'tvCompanytype'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(
        source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = finder.findRequiredView(
        source, R.id.iv_editor2_titlebar1, "field 'ivEditorShared' and method 'onClick'");
    target.ivEditorShared = finder.castView(view, R.id.iv_editor2_titlebar1, "field 'ivEditorShared'", ImageView.class);
    editorSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(
        source, R.id.iv_editor_titlebar2, "field 'ivEditorTitlebar2' and method 'onClick'");
    target.ivEditorTitlebar2 = finder.castView(view, R.id.iv_editor_titlebar2, "field 'ivEditorTitlebar2'", ImageView.class);
    editorTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // Click-only bindings: the description has no field part, and the view is stored only in the
    // binder for later unbinding.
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
    // Like the back button, jumpDepart and jumpCompany exist only as click sources; if one were
    // removed from the layout, construction would throw here.
    view = finder.findRequiredView(
        source, R.id.btn_jumpDepart, "method 'onClick'");
    jumpDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(
        source, R.id.btn_jumpCompany, "method 'onClick'");
    jumpCompanyView = view;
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
    // Reads the field into a local and checks it for null, so calling unbind twice throws
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    // Nulling every target field lets the views be garbage-collected with the layout, and any use
    // of a field after unbind fails with a NullPointerException instead of touching a stale view.
    target.tvCenterTitlebar1 = null;
    target.banner = null;
    target.tvJobName = null;
    target.tvDetail = null;
    target.tvSalray = null;
    target.tvAddress = null;
    target.tv_detailed_address = null;
    target.tvWorktime = null;
    target.tvEducation = null;
    target.rv_promise = null;
    target.tvSkill = null;
    target.tv_jobresponsibility = null;
    target.llLoadingview = null;
    target.llEmptyView = null;
    target.tvCompany = null;
    target.ivCollect = null;
    target.ll_appraise = null;
    target.tvEvaluateNums = null;
    target.evaListview = null;
    target.tvQBZW = null;
    target.tvDepartNum = null;
    target.tvPeopleNum = null;
    target.tvJobNum = null;
    target.ivCompoanyLogo = null;
    target.tvJingshen = null;
    target.tvBrowsenum = null;
    target.tvLookMore = null;
    target.tvDeliveryNums = null;
    target.tvConsultationNums = null;
    target.tvJumpComunication = null;
    target.tvLive = null;
    target.tvEat = null;
    target.tvCompanytype = null;
    target.scrollView = null;
    target.ivEditorShared = null;
    target.ivEditorTitlebar2 = null;

    // Each view's listener is removed before the binder drops its reference, breaking the
    // view-to-listener-to-activity chain the constructor created.
    collectView.setOnClickListener(null);
    collectView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    jumpCommunicationView.setOnClickListener(null);
    jumpCommunicationView = null;
    editorSharedView.setOnClickListener(null);
    editorSharedView = null;
    editorTitlebar2View.setOnClickListener(null);
    editorTitlebar2View = null;
    backTitlebarView.setOnClickListener(null);
    backTitlebarView = null;
    jumpDepartView.setOnClickListener(null);
    jumpDepartView = null;
    jumpCompanyView.setOnClickListener(null);
    jumpCompanyView = null;

    // Cleared last, so the null check above only trips after a complete unbind.
    this.target = null;
  }
}
