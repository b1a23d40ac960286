/*
 * Builds a full-screen popup from one layout: a DatePicker plus hour and minute NumberPickers
 * whose labels come from labels and whose start positions come from the current time. Cancel only
 * dismisses. Confirm reads all three pickers, passes the values to the listener and then
 * dismisses. The label arrays are final so the confirm handler can turn each picker's index back
 * into its text.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.tordetor.tordetor.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Popup picking a date and a time, starting at now. Minutes step by the given interval (30 offers
 * 00 and 30). Confirm reports the month from 1 and the hour and minute as two-digit strings.
 */
public class DateTimePickerDialog extends PopupWindow {

    public DateTimePickerDialog(Context context, final OnDateTimeSelectedListener listener, int minuteInterval) {
        // MATCH_PARENT on both sides sizes the window to its parent, and true makes the popup
        // focusable.
        super(LayoutInflater.from(context).inflate(R.layout.widget_date_time_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.dp_date);
        final NumberPicker hourPicker = (NumberPicker) view.findViewById(R.id.np_hour);
        final NumberPicker minutePicker = (NumberPicker) view.findViewById(R.id.np_minute);
        final String[] hours = labels(24, 1);
        final String[] minutes = labels(60, minuteInterval);
        Calendar now = Calendar.getInstance();
        setUp(hourPicker, hours, now.get(Calendar.HOUR_OF_DAY));
        // Integer division picks the step at or below the current minute: at 10:47 with an
        // interval of 15 the index is 47 / 15 = 3, shown as 45.
        setUp(minutePicker, minutes, now.get(Calendar.MINUTE) / minuteInterval);
        setBackgroundDrawable(new ColorDrawable(0xA0000000));
        setAnimationStyle(R.style.AnimBottom);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker counts months from 0, hence the +1; the hour and minute picker values
                // are indexes, turned back into labels through the arrays.
                listener.onDateTimeSelected(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                        hours[hourPicker.getValue()], minutes[minutePicker.getValue()]);
                dismiss();
            }
        });
    }

    /**
     * Minimum and maximum are set before the labels so the picker's range matches the array
     * length, and value is an index into that array.
     */
    private static void setUp(NumberPicker picker, String[] values, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
    }

    /** "00", "step", ... below count. */
    private static String[] labels(int count, int step) {
        // Rounds up so a step that does not divide count still covers it: count 60 and step 7 give
        // 66 / 7 = 9 labels, 00 to 56.
        String[] labels = new String[(count + step - 1) / step];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.format(Locale.US, "%02d", i * step);
        }
        return labels;
    }

    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(int year, int month, int day, String hour, String minute);
    }
}
