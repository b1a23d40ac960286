/*
 * Connects an OutsideReleaseActivity to its form layout. The constructor stores fifteen views in
 * the activity's fields and attaches debounced listeners to twelve clickable views, all of which
 * call target.onClick with the view that was tapped. Five views are both fields and click sources:
 * tv_go, the two picture views and their two cancel icons. Each is looked up once, cast for the
 * field and given a listener. unbind nulls every field, detaches every listener and then marks the
 * binder as spent, so it works only once. A missing or wrongly typed id throws during
 * construction, so the layout must contain all twenty-two ids.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OutsideReleaseBinder<T extends OutsideReleaseActivity> implements Unbinder {
  /**
   * Activity being bound. unbind nulls it to reject a repeat call.
   */
  protected T target;

  /**
   * Views that need their listener removed in unbind are held here. The twelve binder fields match
   * the twelve clickable views.
   */
  private View goView;

  private View picCancel1View;

  private View picCancel2View;

  private View pic1View;

  private View pic2View;

  /**
   * The seven views from here down are click-only and get no activity field.
   */
  private View backView;

  private View addLocationView;

  private View wclxView;

  private View startTimeView;

  private View endTimeView;

  private View addPicView;

  private View sprView;

  public OutsideReleaseBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One required lookup, then castView types it as TextView for tvGo, so the field and the
    // listener's view are the same object.
    goView = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(goView, R.id.tv_go, "field 'tvGo'", TextView.class);
    // All listeners are DebouncingOnClickListener, so a quick double tap reaches onClick once.
    // They capture the final target parameter, not this.target.
    goView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvWCLX = finder.findRequiredViewAsType(source, R.id.tv_wclx, "field 'tvWCLX'", TextView.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTimes = finder.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.lvLocation = finder.findRequiredViewAsType(source, R.id.lv_location, "field 'lvLocation'", ListView.class);
    // The only EditText bound here, so it is the single free-text input in this form.
    target.evCount = finder.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", EditText.class);
    // The picture containers are bound as plain fields. Taps land on the image and cancel views
    // inside them, not on these layouts.
    target.rlPic1 = finder.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rlPic1'", RelativeLayout.class);
    target.rlPic2 = finder.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rlPic2'", RelativeLayout.class);
    // Each picture slot has its own image and cancel icon, bound in pairs by slot number. onClick
    // has to tell all four apart by the view it receives.
    picCancel1View = finder.findRequiredView(source, R.id.iv_pic_cancel1, "field 'ivPicCancel1' and method 'onClick'");
    target.ivPicCancel1 = finder.castView(picCancel1View, R.id.iv_pic_cancel1, "field 'ivPicCancel1'", ImageView.class);
    picCancel1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    picCancel2View = finder.findRequiredView(source, R.id.iv_pic_cancel2, "field 'ivPicCancel2' and method 'onClick'");
    target.ivPicCancel2 = finder.castView(picCancel2View, R.id.iv_pic_cancel2, "field 'ivPicCancel2'", ImageView.class);
    picCancel2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    pic1View = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = finder.castView(pic1View, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    pic1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    pic2View = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = finder.castView(pic2View, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    pic2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tv_spr is only displayed. Clicks for it go to the rl_spr row bound below.
    target.tvSPR = finder.findRequiredViewAsType(source, R.id.tv_spr, "field 'tvSPR'", TextView.class);
    backView = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tv_add_location gets a listener but no field, while the entries themselves sit in lvLocation
    // above.
    addLocationView = finder.findRequiredView(source, R.id.tv_add_location, "method 'onClick'");
    addLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // rl_wclx, rl_start_time and rl_end_time are tap targets whose text views (tvWCLX,
    // tvStartTime, tvEndTime) were bound separately above.
    wclxView = finder.findRequiredView(source, R.id.rl_wclx, "method 'onClick'");
    wclxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    startTimeView = finder.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    startTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    endTimeView = finder.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    addPicView = finder.findRequiredView(source, R.id.iv_addpic, "method 'onClick'");
    addPicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    sprView = finder.findRequiredView(source, R.id.rl_spr, "method 'onClick'");
    sprView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled in constructor order. Each is independent, so the order is not required.
    target.tvTitle = null;
    target.tvGo = null;
    target.tvWCLX = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimes = null;
    target.lvLocation = null;
    target.evCount = null;
    target.rlPic1 = null;
    target.rlPic2 = null;
    target.ivPicCancel1 = null;
    target.ivPicCancel2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.tvSPR = null;

    // Every listener holds the activity through its captured parameter, so each one is removed
    // before the binder drops its view reference.
    goView.setOnClickListener(null);
    goView = null;
    picCancel1View.setOnClickListener(null);
    picCancel1View = null;
    picCancel2View.setOnClickListener(null);
    picCancel2View = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    backView.setOnClickListener(null);
    backView = null;
    addLocationView.setOnClickListener(null);
    addLocationView = null;
    wclxView.setOnClickListener(null);
    wclxView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    sprView.setOnClickListener(null);
    sprView = null;

    // Cleared last, so any further call hits the null check above.
    this.target = null;
  }
}
