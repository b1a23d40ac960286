/*
 * Bottom popup with two linked wheels for picking a range: the first lists 1K to 50K plus an
 * open-ended 50K以上 entry, the second offers upper bounds above the first choice. The builder
 * supplies context, parent, title text and styling; the private constructor inflates the layout,
 * styles the title bar and buttons, fills both wheels and wires their listeners. Turning the first
 * wheel rebuilds the second wheel's list and moves it to its first item. Confirm passes both
 * selected strings to CountWheelListener and cancel calls onCancel; either then dismisses,
 * clearing the arrays that show() refills.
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
 * 两级范围选择器
 */

public class CountWheelPopup {
    private int textColor = 0xFF585858;
    private Context context;
    private ViewGroup parent;
    private PopupWindow popupWindow;
    private int itemPadding = 5;
    private boolean titleVisible = true;
    private boolean dividerVisible = true;
    private int wheelPadding = 5;
    private CountWheelListener listener;
    private String cancelColor = "#fff";
    private String confirmColor = "#fff";
    private String titleBackground = "#ee7662";
    private String titleColor = "#ffffff";
    private String titleText = "";
    /**
     * Dim translucent color that fills the full-screen popup around the wheels.
     */
    private int backgroundColor = 0xA0000000;

    public void setListener(CountWheelListener listener) {
        this.listener = listener;
    }

    //第一级和第二级数组
    private String[] values = new String[51];   //第一级
    /**
     * Starts as the list updateSecondWheel builds for firstIndex 0, so the initial second wheel
     * matches the first wheel's starting entry.
     */
    private String[] subValues = new String[]{"2K"};           //第二级
    /**
     * Positions of the current selections, kept in step by the wheel listeners and read by
     * confirm.
     */
    private int firstIndex = 0;
    private int secondIndex = 0;


    private View contentView;

    private WheelView firstLevelWheel;
    private WheelView secondLevelWheel;
    private RelativeLayout title_layout;
    private TextView confirmTv;
    private TextView tv_title;
    private TextView cancelTv;

    public static class CountWheelBuilder{
        private int textColor = 0xFF585858;
        private int textSize = 18;
        private int itemPadding = 5;
        private boolean titleVisible = true;
        private boolean dividerVisible = true;
        private Context context;
        private int wheelPadding = 5;
        private String cancelColor = "#FCE8D5";
        private String confirmColor = "#FCE8D5";
        private String titleBackground = "#EE7662";
        private String titleColor = "#E9E9E9";
        private String titleText = "";
        private boolean flag = false;
        private int backgroundColor = 0xA0000000;
        /**
         * Optional; show() anchors on contentView when this is null.
         */
        public ViewGroup parent = null;

        public CountWheelBuilder(Context context){
            this.context = context;
        }

        public CountWheelBuilder setParent(ViewGroup parent){
            this.parent = parent;
            return this;
        }

        public CountWheelBuilder setTitleText(String titleText){
            this.titleText = titleText;
            return this;
        }

        public CountWheelBuilder setFlag(boolean flag){
            this.flag = flag;
            return this;
        }

        public CountWheelPopup build(){
            return new CountWheelPopup(this);
        }
    }

    private CountWheelPopup(CountWheelBuilder builder){
        textColor = builder.textColor;
        itemPadding = builder.itemPadding;
        titleVisible = builder.titleVisible;
        dividerVisible = builder.dividerVisible;
        context = builder.context;
        wheelPadding = builder.wheelPadding;
        backgroundColor = builder.backgroundColor;
        titleColor = builder.titleColor;
        titleBackground = builder.titleBackground;
        confirmColor = builder.confirmColor;
        cancelColor = builder.cancelColor;
        titleText = builder.titleText;
        parent = builder.parent;

        // The parent is used only for layout params; attachToRoot is false, so PopupWindow, not
        // parent, hosts the view.
        contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_pop_qzzt, parent, false);

        firstLevelWheel = (WheelView) contentView.findViewById(R.id.wheelview);
        secondLevelWheel = (WheelView) contentView.findViewById(R.id.wheelview1);
        title_layout = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        confirmTv = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);

        // Covers the whole screen with the translucent background; focusable so the popup takes
        // key input while shown.
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // Each style string is applied only when non-empty, and a non-empty one must be a format
        // Color.parseColor accepts or construction throws.
        if (!TextUtils.isEmpty(titleBackground)) {
            title_layout.setBackgroundColor(Color.parseColor(titleBackground));
        }
        if (!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
        if (!TextUtils.isEmpty(titleColor)) {
            tv_title.setTextColor(Color.parseColor(titleColor));
        }
        if (!TextUtils.isEmpty(confirmColor)) {
            confirmTv.setTextColor(Color.parseColor(confirmColor));
        }
        if (!TextUtils.isEmpty(cancelColor)) {
            cancelTv.setTextColor(Color.parseColor(cancelColor));
        }
        // values has to be filled before its adapter is created from it.
        fillValues();
        ArrayWheelAdapter<String> firstWheelAdapter = new ArrayWheelAdapter<>(context, values);
        firstWheelAdapter.setTextColor(this.textColor);
        firstWheelAdapter.setPadding(this.wheelPadding);
        firstLevelWheel.setViewAdapter(firstWheelAdapter);
        ArrayWheelAdapter<String> secondWheelAdapter = new ArrayWheelAdapter<>(context, subValues);
        secondWheelAdapter.setTextColor(this.textColor);
        secondWheelAdapter.setPadding(this.wheelPadding);
        secondLevelWheel.setViewAdapter(secondWheelAdapter);
        firstLevelWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                firstIndex = newIndex;
                // Each change of the first wheel replaces the second wheel's contents and returns
                // it to its first item.
                updateSecondWheel();
            }
        });
        secondLevelWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                secondIndex = newIndex;
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so setListener must be called before
                // either button is tapped.
                listener.onCancel();
                dismissPopup();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent as varargs, lower bound then upper bound, e.g. 4K then 5K; with 50K以上 the
                // second string is empty.
                listener.onConfirm(values[firstIndex],subValues[secondIndex]);
                dismissPopup();
            }
        });
    }

    // 更新第二级
    private void updateSecondWheel(){
        // For firstIndex i below 50 the list has i+1 entries from (i+2)K to (2i+2)K: index 3,
        // shown as 4K, gives 5K, 6K, 7K, 8K. Index 50, the 50K以上 entry, gets one empty entry
        // because it has no upper bound.
        subValues = null;
        if (firstIndex == 50) {
            subValues = new String[]{""};
        } else {
            subValues = new String[firstIndex + 1];
            for (int i = 0; i < firstIndex + 1; i++) {
                subValues[i] = (firstIndex + 2 + i) + "K";
            }
        }
        ArrayWheelAdapter<String> secondWheelAdapter = new ArrayWheelAdapter<>(context, subValues);
        secondWheelAdapter.setTextColor(textColor);
        secondWheelAdapter.setPadding(wheelPadding);
        secondLevelWheel.setViewAdapter(secondWheelAdapter);
        secondLevelWheel.setCurrentItem(0);
    }

    // 填充第一级数组
    private void fillValues(){
        // Index i holds (i+1)K, so indices 0 to 49 cover 1K to 50K and index 50 holds the
        // open-ended label; this needs the 51-slot array that both the field and show() allocate.
        for (int i = 0; i < values.length; i++) {
            if (i == values.length - 1) {
                values[i] = "50K以上";
            } else {
                values[i] = (i + 1) + "K";
            }
        }
    }

    //dismiss popup
    private void dismissPopup(){
        // Dismissing also sets both arrays to null. Confirm reads them, so show() rebuilds them
        // before the next showing.
        if (isPopupShowing()){
            this.popupWindow.dismiss();
            values = null;
            subValues = null;
        }
    }

    public void show(){
        if (!isPopupShowing()){
            // values is null only after a dismiss; refilling it and the second level here keeps
            // confirm from reading cleared arrays.
            if (values == null) {
                values = new String[51];
                fillValues();
                updateSecondWheel();
            }
            popupWindow.showAtLocation(parent != null ? parent : contentView, Gravity.BOTTOM,0,0);
        }
    }

    private boolean isPopupShowing(){
        return popupWindow.isShowing();
    }

    public interface CountWheelListener{
        /**
         * Receives the lower and upper bound strings in that order.
         */
        void onConfirm(String... values);
        void onCancel();
    }
}
