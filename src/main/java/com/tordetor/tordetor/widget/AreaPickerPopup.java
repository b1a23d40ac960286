/*
 * Shows a full-screen, bottom-anchored popup with one or two wheels of strings and reports the
 * chosen strings to a listener. A Builder gathers the context, the item arrays, the parent view,
 * the title and the one- or two-level mode. The private constructor inflates the layout, styles
 * the title bar, fills the wheels and wires both buttons. onChanged keeps the selected strings in
 * step with the wheels, and confirm passes them on. Call setListener before the user can tap a
 * button, and show only after a parent has been set.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.tordetor.tordetor.R;

/**
 * Acts as the change listener for both wheels, so onChanged tells them apart by comparing the
 * wheel reference.
 */
public class AreaPickerPopup implements OnWheelChangedListener {

  private int wheelTextColor = 0xff585858;
  private int visibleCount = 5;
  private boolean cyclic = true;
  private boolean showShadow = true;
  private Context context;
  private int textPadding = 5;
  private String cancelTextColor = "#fff";
  private String confirmTextColor = "#fff";
  private String titleBackgroundColor = "#ee7662";
  private String titleTextColor = "#ffffff";
  private boolean twoLevel = false;
  private String title = "选择地区";
  private int backgroundColor = 0xa0000000;
  private ViewGroup parent;
  private String[] firstItems, secondItems;

  private View contentView;
  private WheelView firstWheel, secondWheel;
  private RelativeLayout titleBar;
  private TextView confirmButton, titleView, cancelButton;
  protected String selectedFirst, selectedSecond;
  private OnPickListener listener;
  private PopupWindow popupWindow;

  public void setListener(OnPickListener listener) {
    this.listener = listener;
  }

  /**
   * Reachable only through Builder.build; it copies the builder's settings and builds the whole
   * view at once, so builder changes made after build have no effect.
   */
  private AreaPickerPopup(Builder builder) {
    wheelTextColor = builder.wheelTextColor;
    visibleCount = builder.visibleCount;
    cyclic = builder.cyclic;
    showShadow = builder.showShadow;
    context = builder.context;
    textPadding = builder.textPadding;
    title = builder.title;
    titleBackgroundColor = builder.titleBackgroundColor;
    confirmTextColor = builder.confirmTextColor;
    cancelTextColor = builder.cancelTextColor;
    // The selections change only when a wheel moves. If the user confirms without scrolling, these
    // builder values are reported, or the item the wheel shows when they are unset.
    selectedFirst = builder.initialFirst;
    selectedSecond = builder.initialSecond;
    twoLevel = builder.twoLevel;
    backgroundColor = builder.backgroundColor;
    titleTextColor = builder.titleTextColor;
    parent = builder.parent;
    firstItems = builder.firstItems;
    secondItems = builder.secondItems;
    // The parent only supplies layout params here; attachToRoot is false because the view is
    // handed to the PopupWindow instead.
    contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_qzzt, parent, false);

    firstWheel = (WheelView) contentView.findViewById(R.id.wheelview1);
    secondWheel = (WheelView) contentView.findViewById(R.id.wheelview);
    titleBar = (RelativeLayout) contentView.findViewById(R.id.rl_title);

    confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
    titleView = (TextView) contentView.findViewById(R.id.tv_title);
    cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);

    // Both dimensions are MATCH_PARENT, so the translucent background fills the screen behind the
    // wheels; the default 0xa0000000 is black at alpha 160 of 255.
    popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
    popupWindow.setAnimationStyle(R.style.AnimBottom);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(false);
    popupWindow.setFocusable(true);

    // Empty strings leave the layout's own styling in place. A non-empty value goes to
    // Color.parseColor, which throws IllegalArgumentException on a format it does not accept. The
    // builder's default title is "", so the layout's own title text shows unless setTitle is
    // called.
    if (!TextUtils.isEmpty(titleBackgroundColor)) {
      titleBar.setBackgroundColor(Color.parseColor(titleBackgroundColor));
    }
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    }
    if (!TextUtils.isEmpty(titleTextColor)) {
      titleView.setTextColor(Color.parseColor(titleTextColor));
    }
    if (!TextUtils.isEmpty(confirmTextColor)) {
      confirmButton.setTextColor(Color.parseColor(confirmTextColor));
    }
    if (!TextUtils.isEmpty(cancelTextColor)) {
      cancelButton.setTextColor(Color.parseColor(cancelTextColor));
    }

    firstWheel.addChangingListener(this);
    ArrayWheelAdapter<String> firstWheelAdapter = new ArrayWheelAdapter<String>(context, firstItems);
    firstWheelAdapter.setTextColor(wheelTextColor);
    firstWheelAdapter.setPadding(textPadding);
    firstWheel.setViewAdapter(firstWheelAdapter);
    // With no initial value, the selection is seeded from the wheel's current item so that
    // confirming without scrolling still reports a string. An empty array leaves the selection
    // null.
    if (selectedFirst == null && firstItems.length > 0) {
      selectedFirst = firstItems[firstWheel.getCurrentItem()];
    }
    // In one-level mode the second wheel is hidden and its array is never read, although the
    // listener below is still attached to it.
    if (twoLevel) {
      ArrayWheelAdapter<String> secondWheelAdapter = new ArrayWheelAdapter<String>(context, secondItems);
      secondWheelAdapter.setTextColor(wheelTextColor);
      secondWheelAdapter.setPadding(textPadding);
      secondWheel.setViewAdapter(secondWheelAdapter);
      if (selectedSecond == null && secondItems.length > 0) {
        selectedSecond = secondItems[secondWheel.getCurrentItem()];
      }
    } else {
      secondWheel.setVisibility(View.GONE);
    }
    secondWheel.addChangingListener(this);

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // Both click handlers call the listener without a null check, so setListener must have
        // been called before either button is tapped.
        listener.onCancel();
        dismiss();
      }
    });

    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // The number of varargs matches the mode: two strings when twoLevel is set, otherwise one.
        if (twoLevel) {
          listener.onConfirm(selectedFirst, selectedSecond);
        } else {
          listener.onConfirm(selectedFirst);
        }
        dismiss();
      }
    });
  }


  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    if (wheel == firstWheel) {
      selectedFirst = firstItems[newValue];
    }
    if (wheel == secondWheel) {
      selectedSecond = secondItems[newValue];
    }
  }

  /**
   * Builder for AreaPickerPopup
   */
  public static class Builder {
    /**
     * No setters exist for the initial selections, so outside this package they stay null and the
     * constructor falls back to the wheels' current items.
     */
    protected String initialFirst, initialSecond;
    public ViewGroup parent;
    private int wheelTextColor = 0xff585858;
    private int wheelTextSize = 18;
    private int visibleCount = 5;
    private boolean cyclic = true;
    private boolean showShadow = true;
    private Context context;
    private int textPadding = 5;
    private String cancelTextColor = "#FCE8D5";
    private String confirmTextColor = "#FCE8D5";
    private String titleBackgroundColor = "#EE7662";
    private String titleTextColor = "#E9E9E9";
    private String title = "";
    private boolean twoLevel = false;
    private int backgroundColor = 0xa0000000;
    private String[] firstItems, secondItems;

    /**
     * Both arrays are kept by reference. secondItems is read only when setTwoLevel(true) is set.
     */
    public Builder(Context context,
                   String[] firstItems,
                   String[] secondItems) {
      this.context = context;
      this.firstItems = firstItems;
      this.secondItems = secondItems;
    }

    public Builder setParent(ViewGroup parent) {
      this.parent = parent;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setTwoLevel(boolean twoLevel) {
      this.twoLevel = twoLevel;
      return this;
    }

    public AreaPickerPopup build() {
      return new AreaPickerPopup(this);
    }
  }

  private void dismiss() {
    if (isShowing()) {
      popupWindow.dismiss();
    }
  }

  /**
   * showAtLocation needs the parent set through the builder to find a window. A call while the
   * popup is already showing does nothing.
   */
  public void show() {
    if (!isShowing()) {
      popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
  }

  private boolean isShowing() {
    return popupWindow.isShowing();
  }

  /**
   * onConfirm receives one string in one-level mode and two in two-level mode.
   */
  public interface OnPickListener {
    void onConfirm(String... items);

    void onCancel();
  }
}
