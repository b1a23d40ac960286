// Replacement of library jzxiang TimePickerDialog (not served): a bottom dialog with a wheel per field of
// the type (year, month, day, hour, minute), kept between the minimum and maximum times; "sure" hands the
// chosen time to the callback. Its wheels are the lljjcoder WheelView replacement beside it in stubs/.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lljjcoder.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final long HUNDRED_YEARS = 100L * 365 * 24 * 3600 * 1000;

    private Builder builder;
    /** The chosen value of each of FIELDS (month from 0). */
    private final int[] values = new int[FIELDS.length];
    private final int[] min = new int[FIELDS.length];
    private final int[] max = new int[FIELDS.length];
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private boolean updating;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        fill(values, builder.currentMillseconds);
        fill(min, builder.minMillseconds);
        fill(max, builder.maxMillseconds);

        LinearLayout panel = new LinearLayout(getActivity());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = new LinearLayout(getActivity());
        titleBar.setBackgroundColor(builder.themeColor);
        TextView cancel = button(builder.cancelString, density);
        TextView sure = button(builder.sureString, density);
        titleBar.addView(cancel);
        titleBar.addView(button(builder.titleString, density), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(sure);
        panel.addView(titleBar);
        LinearLayout row = new LinearLayout(getActivity());
        boolean[] shown = shownFields(builder.type);
        for (int f = 0; f < FIELDS.length; f++) {
            if (shown[f]) {
                final int field = f;
                wheels[f] = new WheelView(getActivity());
                wheels[f].addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        if (!updating) {
                            values[field] = low(field) + newValue;
                            showWheels(field + 1);
                        }
                    }
                });
                row.addView(wheels[f], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        panel.addView(row);
        showWheels(0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callBack != null) {
                    builder.callBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
                dismiss();
            }
        });
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** The chosen time, to the minute. */
    private long getCurrentMillSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4]);
        return calendar.getTimeInMillis();
    }

    private static void fill(int[] fields, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        for (int f = 0; f < FIELDS.length; f++) {
            fields[f] = calendar.get(FIELDS[f]);
        }
    }

    private static boolean[] shownFields(Type type) {
        switch (type) {
            case YEAR_MONTH_DAY:
                return new boolean[]{true, true, true, false, false};
            case HOURS_MINS:
                return new boolean[]{false, false, false, true, true};
            case YEAR_MONTH:
                return new boolean[]{true, true, false, false, false};
            case MONTH_DAY_HOUR_MIN:
                return new boolean[]{false, true, true, true, true};
            case YEAR:
                return new boolean[]{true, false, false, false, false};
            default:
                return new boolean[]{true, true, true, true, true};
        }
    }

    /** Whether every field above this one stands at the given bound's value. */
    private boolean atBound(int field, int[] bound) {
        for (int f = 0; f < field; f++) {
            if (values[f] != bound[f]) {
                return false;
            }
        }
        return true;
    }

    private int low(int field) {
        return atBound(field, min) ? min[field] : field == 2 ? 1 : 0;
    }

    private int high(int field) {
        if (atBound(field, max)) {
            return max[field];
        }
        switch (field) {
            case 1:
                return 11;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[0], values[1], 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Keeps the values from this field on within their ranges and shows them on the wheels. */
    private void showWheels(int from) {
        updating = true;
        for (int f = from; f < FIELDS.length; f++) {
            int low = low(f);
            int high = high(f);
            values[f] = Math.max(low, Math.min(values[f], high));
            if (wheels[f] != null) {
                String[] items = new String[high - low + 1];
                for (int i = 0; i < items.length; i++) {
                    int value = low + i + (f == 1 ? 1 : 0);
                    items[i] = (f >= 3 && value < 10 ? "0" : "") + value + unit(f);
                }
                wheels[f].setViewAdapter(new ItemAdapter(items));
                wheels[f].setCurrentItem(values[f] - low);
            }
        }
        updating = false;
    }

    private String unit(int field) {
        String[] units = {builder.yearText, builder.monthText, builder.dayText, builder.hourText, builder.minuteText};
        return units[field] == null ? "" : units[field];
    }

    private TextView button(String text, float density) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Items in the builder's normal colour, the middle one in its selected colour. */
    private class ItemAdapter extends ArrayWheelAdapter<String> {
        ItemAdapter(String[] items) {
            super(getActivity(), items);
            setTextSize(builder.wheelItemTextSize);
        }

        @Override
        public void setUpPaint(TextPaint paint, boolean selected) {
            super.setUpPaint(paint, true);
            paint.setColor(selected ? builder.wheelItemTextSelectorColor : builder.wheelItemTextNormalColor);
        }
    }

    /**
     * This Builder has no setCyclic, unlike the jzxiang Builder, which can make the wheels wrap
     * around.
     */
    public static class Builder {
        private Type type = Type.ALL;
        private String cancelString = "取消", sureString = "确定", titleString = "";
        private String yearText, monthText, dayText, hourText, minuteText;
        private long minMillseconds = System.currentTimeMillis() - HUNDRED_YEARS;
        private long maxMillseconds = System.currentTimeMillis() + HUNDRED_YEARS;
        private long currentMillseconds = System.currentTimeMillis();
        private int themeColor = 0xFFEE7662;
        private int wheelItemTextNormalColor = 0xFF999999;
        private int wheelItemTextSelectorColor = 0xFF404040;
        private int wheelItemTextSize = 12;
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelStringId(String text) {
            this.cancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            this.sureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            this.titleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            this.yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            this.monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            this.dayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            this.hourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            this.minuteText = text;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            this.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            this.wheelItemTextSize = size;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
