/*
 * Bottom popup with a year wheel and a month wheel for choosing a year and month from 1970 up to
 * the current month, optionally with a trailing 至今 entry meaning present. The builder carries
 * context, parent, title text and the present option; the private constructor inflates the layout,
 * styles the title bar, reads the current year and month once and fills both wheels. Turning the
 * year wheel rebuilds the month list for that year and clamps the month selection into it. Confirm
 * formats the choice as year/month, or 至今 alone, and hands it to DatePickerListener before
 * dismissing.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatePickerPopup {
    private int textColor = 0xFF585858;
    private Context context;
    private ViewGroup parent;
    private PopupWindow popupWindow;
    private int itemPadding = 5;
    private boolean titleVisible = true;
    private boolean dividerVisible = true;
    private int wheelPadding = 5;
    private DatePickerListener listener;
    private String cancelColor = "#fff";
    private String confirmColor = "#fff";
    private String titleBackground = "#ee7662";
    private String titleColor = "#ffffff";
    private String titleText = "";
    private int backgroundColor = 0xA0000000;
    /**
     * When true, the year list ends with an extra 至今 entry after the current year.
     */
    private boolean showPresent; // 是否显示"至今"

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Built once in the constructor; index i holds (1970+i)年.
     */
    private String[] years;
    private String[] months = new String[12];
    /**
     * Year and month at construction, fixed for the popup's life; a popup kept past a month
     * boundary still offers months only up to the old current month.
     */
    private final int currentYear;
    private final int currentMonth;

    /**
     * Selected positions in years and months, updated by the wheel listeners; both start at 0,
     * i.e. 1970年 and 1月.
     */
    private int yearIndex;
    private int monthIndex;

    private View contentView;

    private WheelView firstLevelWheel;
    private WheelView secondLevelWheel;
    private RelativeLayout title_layout;
    private TextView confirmTv;
    private TextView tv_title;
    private TextView cancelTv;

    public static class DatePickerBuilder {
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
        private boolean showPresent = false;

        public DatePickerBuilder(Context context) {
            this.context = context;
        }

        /**
         * Optional in the builder, but show() passes it straight to showAtLocation, so it must be
         * set before show() is called.
         */
        public ViewGroup parent = null;

        public DatePickerBuilder setShowPresent(boolean showPresent){
            this.showPresent = showPresent;
            return this;
        }

        public DatePickerBuilder setParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public DatePickerBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public DatePickerBuilder setTitleVisible(boolean flag) {
            this.flag = flag;
            return this;
        }

        public DatePickerPopup build() {
            return new DatePickerPopup(this);
        }
    }

    private DatePickerPopup(DatePickerBuilder builder) {
        textColor = builder.textColor;
        itemPadding = builder.itemPadding;
        titleVisible = builder.titleVisible;
        dividerVisible = builder.dividerVisible;
        context = builder.context;
        wheelPadding = builder.wheelPadding;
        titleText = builder.titleText;
        titleBackground = builder.titleBackground;
        confirmColor = builder.confirmColor;
        cancelColor = builder.cancelColor;
        backgroundColor = builder.backgroundColor;
        titleColor = builder.titleColor;
        parent = builder.parent;
        showPresent = builder.showPresent;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_pop_qzzt, parent, false);

        firstLevelWheel = (WheelView) contentView.findViewById(R.id.wheelview);
        secondLevelWheel = (WheelView) contentView.findViewById(R.id.wheelview1);
        title_layout = (RelativeLayout) contentView.findViewById(R.id.rl_title);
        confirmTv = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);

        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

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
        // Year and month come from one yyyy-MM string split on the dash: date[0] is the year,
        // date[1] the month number 1 to 12.
        String format = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());

        String[] date = format.split("-");
        currentYear = Integer.parseInt(date[0]);
        currentMonth = Integer.parseInt(date[1]);


        // showPresent must already be copied from the builder, because createYears reads that
        // field.
        years = createYears(currentYear);
        // Starts with all twelve months, the list updateMonths gives any past year such as the one
        // at index 0.
        months = createMonths(12);
        ArrayWheelAdapter<String> yearWheelAdapter = new ArrayWheelAdapter<>(context, years);
        yearWheelAdapter.setTextColor(textColor);
        yearWheelAdapter.setPadding(wheelPadding);
        firstLevelWheel.setViewAdapter(yearWheelAdapter);
        ArrayWheelAdapter<String> secondWheelAdapter = new ArrayWheelAdapter<>(context, months);
        secondWheelAdapter.setTextColor(textColor);
        secondWheelAdapter.setPadding(wheelPadding);
        secondLevelWheel.setViewAdapter(secondWheelAdapter);
        firstLevelWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                yearIndex = newIndex;
                // The old month index may now be past the end: with 12月 (index 11) selected and
                // the current year chosen while currentMonth is 4, it is clamped to 3, i.e. 4月.
                updateMonths();
                monthIndex = Math.min(monthIndex, months.length - 1);
                secondLevelWheel.setCurrentItem(monthIndex);
            }
        });
        secondLevelWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                monthIndex = newIndex;
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismissPopup();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splitting on 年 leaves the digits, e.g. 1970年 becomes 1970; 至今 has no 年, so it
                // comes back whole.
                String year = years[yearIndex].split("年")[0];
                String selectedDate ;
                // 至今 has no month part, so only that word is sent; otherwise 1970年 with 3月 becomes
                // 1970/3, month not zero-padded.
                if (years[yearIndex].equals("至今")){
                    selectedDate = year;
                }else{
                    String month = months[monthIndex].split("月")[0];
                    selectedDate = year+"/"+month;
                }
                listener.onConfirm(selectedDate);
                dismissPopup();
            }
        });
    }

    // 更新月数组
    private void updateMonths() {
        // 至今 gets a single empty month so the wheel is never empty, the current year gets months
        // up to currentMonth, and any other year gets all twelve.
        String yearText = years[yearIndex];
        months = null;
        if (yearText.equals("至今")) {
            months = new String[]{""};
        } else if (yearText.equals(currentYear + "年")) {
            months = createMonths(currentMonth);
        } else {
            months = createMonths(12);
        }
        ArrayWheelAdapter<String> monthWheelAdapter = new ArrayWheelAdapter<>(context, months);
        monthWheelAdapter.setTextColor(textColor);
        monthWheelAdapter.setPadding(wheelPadding);
        // The month wheel's position is not changed here; the year listener sets it right after
        // this returns.
        secondLevelWheel.setViewAdapter(monthWheelAdapter);
    }

    // 创建月份数组
    private String[] createMonths(int maxMonth) {
        // Returns 1月 through maxMonth月; maxMonth 4 gives 1月, 2月, 3月, 4月.
        String[] months = new String[maxMonth];
        for (int i = 0; i < months.length; i++) {
            months[i] = i + 1 + "月";
        }
        return months;
    }

    // 创建年份数组
    private String[] createYears(int currentYear) {
        // Without 至今 there are currentYear-1970+1 entries, 1970年 through the current year; with
        // it, one more slot is added and the last index holds 至今 instead of a year.
        String[] years;
        if (showPresent){
            years = new String[currentYear - 1970 + 2];
            for (int i = 0; i < years.length; i++) {
                if (i == years.length - 1) {
                    years[i] = "至今";
                } else {
                    years[i] = (i + 1970) + "年";
                }
            }
        }else {
            years = new String[currentYear - 1970 + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = i + 1970 + "年";
            }
        }
        return years;
    }

    //dismiss popup
    private void dismissPopup() {
        // Arrays and indices are kept, so the next show() opens with the wheels where they were
        // left.
        if (isPopupShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public void show() {
        if (!isPopupShowing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    private boolean isPopupShowing() {
        return popupWindow.isShowing();
    }

    public interface DatePickerListener {
        /**
         * Receives year/month such as 1970/3, or 至今 alone.
         */
        void onConfirm(String date);

        void onCancel();

    }
}
