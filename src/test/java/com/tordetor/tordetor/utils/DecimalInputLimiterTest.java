/*
 * Checks DecimalInputLimiter on an EditText limited to two decimal places. After "12.3", a fourth
 * digit is kept and a fifth is refused, giving "12.34". A digit inserted before the point still
 * goes in, giving "112.34", so only digits after the point are limited.
 */
package com.tordetor.tordetor.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputLimiterTest {

    @Test
    public void refusesDigitsBeyondTheDecimalPlaces() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputLimiter.limitDecimalPlaces(money, 2);
        money.append("12.3");
        money.append("4");
        money.append("5");
        assertEquals("12.34", money.getText().toString());
        money.getText().insert(0, "1");
        assertEquals("112.34", money.getText().toString());
    }
}
