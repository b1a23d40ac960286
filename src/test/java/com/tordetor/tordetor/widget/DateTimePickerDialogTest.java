/*
 * Opens DateTimePickerDialog with a 30-minute step, sets the date and time pickers by hand and
 * clicks confirm, then checks what the listener got. The minute picker holds step indexes rather
 * than minutes: with a step of 30 its max is 1, and index 1 comes out as "30". The month is given
 * zero-based to DatePicker but reported from one, so 0 becomes 1. Hour 9 is reported padded as
 * "09".
 */
package com.tordetor.tordetor.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.tordetor.tordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimePickerDialogTest {

    @Test
    public void confirmGivesMonthFromOneAndTwoDigitTimeInMinuteSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] picked = new String[1];
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity, new DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(int year, int month, int day, String hour, String minute) {
                picked[0] = year + "-" + month + "-" + day + " " + hour + ":" + minute;
            }
        }, 30);
        ((DatePicker) dialog.getContentView().findViewById(R.id.dp_date)).updateDate(2026, 0, 5);
        ((NumberPicker) dialog.getContentView().findViewById(R.id.np_hour)).setValue(9);
        NumberPicker minutes = (NumberPicker) dialog.getContentView().findViewById(R.id.np_minute);
        minutes.setValue(1);

        dialog.getContentView().findViewById(R.id.tv_confirm).performClick();

        assertEquals(1, minutes.getMaxValue());
        assertEquals("2026-1-5 09:30", picked[0]);
    }
}
