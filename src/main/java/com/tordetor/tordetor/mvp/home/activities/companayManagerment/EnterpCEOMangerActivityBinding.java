/*
 * Connects EnterpCEOMangerActivity to its layout. The constructor fills ten view fields: the two
 * title texts, three SwipeMenuListViews, a loading container, an empty container and three add
 * buttons. The back icon and the three add buttons, four views in all, each get their own
 * debouncing listener forwarding to target.onClick(View), so that method tells them apart by view.
 * unbind nulls the fields, detaches the four listeners and drops the target; a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.swipeListview.SwipeMenuListView;

/**
 * Binds the views of EnterpCEOMangerActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EnterpCEOMangerActivityBinding<T extends EnterpCEOMangerActivity> implements Unbinder {
  protected T target;

  /**
   * The four view fields below are held only so unbind can detach their listeners.
   */
  private View viewIvBackTitlebar2;

  private View viewBtnAddceo;

  private View viewBtnAddgaoguan;

  private View viewBtnAddbole;

  public EnterpCEOMangerActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right-hand title is bound as a field only; unlike the add buttons it gets no click
    // listener here.
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.lvCeo = finder.findRequiredViewAsType(source, R.id.lv_ceo, "field 'lvCeo'", SwipeMenuListView.class);
    target.lvGaoguan = finder.findRequiredViewAsType(source, R.id.lv_gaoguan, "field 'lvGaoguan'", SwipeMenuListView.class);
    target.lvBole = finder.findRequiredViewAsType(source, R.id.lv_bole, "field 'lvBole'", SwipeMenuListView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'loadingView'", LinearLayout.class);
    // Field emptyView is read from id ll_errorView, so renaming either side must keep the pair in
    // step.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each add button is looked up once, cast to Button for its field and reused as the click
    // view, so the field and the listener share one instance.
    view = finder.findRequiredView(source, R.id.btn_addceo, "field 'btnAddCeo' and method 'onClick'");
    target.btnAddCeo = finder.castView(view, R.id.btn_addceo, "field 'btnAddCeo'", Button.class);
    viewBtnAddceo = view;
    // Separate listener instances, but all call the same onClick, which has to switch on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addgaoguan, "field 'btnAddGaoguan' and method 'onClick'");
    target.btnAddGaoguan = finder.castView(view, R.id.btn_addgaoguan, "field 'btnAddGaoguan'", Button.class);
    viewBtnAddgaoguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_addbole, "field 'btnAddBole' and method 'onClick'");
    target.btnAddBole = finder.castView(view, R.id.btn_addbole, "field 'btnAddBole'", Button.class);
    viewBtnAddbole = view;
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

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.btnAddCeo = null;
    target.btnAddGaoguan = null;
    target.btnAddBole = null;
    target.lvCeo = null;
    target.lvGaoguan = null;
    target.lvBole = null;
    target.loadingView = null;
    target.emptyView = null;

    // Each listener is cleared before its reference is dropped; the listeners capture target, so
    // leaving one would keep the activity reachable from its view.
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewBtnAddceo.setOnClickListener(null);
    viewBtnAddceo = null;
    viewBtnAddgaoguan.setOnClickListener(null);
    viewBtnAddgaoguan = null;
    viewBtnAddbole.setOnClickListener(null);
    viewBtnAddbole = null;

    // Cleared last; any later unbind fails the guard.
    this.target = null;
  }
}
