/*
 * Checks that MyRadioGroup keeps a single button checked across nested rows. Each RadioButton sits
 * in its own LinearLayout, so the buttons are grandchildren of the group, where a platform
 * RadioGroup only links direct children. Clicking the second button must uncheck the first, and
 * the listener must report the second button's id last.
 */
package com.tordetor.tordetor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyRadioGroupTest {

    @Test
    public void checkingAButtonInAnotherRowUnchecksThePreviousOne() {
        Application app = RuntimeEnvironment.getApplication();
        MyRadioGroup group = new MyRadioGroup(app);
        RadioButton reward = new RadioButton(app);
        RadioButton dismiss = new RadioButton(app);
        LinearLayout row1 = new LinearLayout(app);
        LinearLayout row2 = new LinearLayout(app);
        // As when inflated: each row holds its buttons before it joins the group.
        row1.addView(reward);
        row2.addView(dismiss);
        group.addView(row1);
        group.addView(row2);
        // Holds the last id the listener reported; it stays 0 until the listener runs.
        final int[] reported = {0};
        group.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup g, int checkedId) {
                reported[0] = checkedId;
            }
        });

        // performClick checks each RadioButton in turn, and the group has to notice the change
        // through the rows.
        reward.performClick();
        dismiss.performClick();

        assertFalse(reward.isChecked());
        assertTrue(dismiss.isChecked());
        assertEquals(dismiss.getId(), reported[0]);
    }
}
