/*
 * Appends one InputFilter that refuses any edit leaving too many digits after the first dot, while
 * keeping the filters the EditText already had.
 */
package com.tordetor.tordetor.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Refuses input that would give an EditText more than the given number of decimal places.
 */
public class DecimalInputLimiter {

    public static void limitDecimalPlaces(EditText editText, final int digits) {
        InputFilter[] filters = editText.getFilters();
        // Copies the existing filters into an array one longer, so earlier limits such as a
        // maximum length still apply.
        InputFilter[] more = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, more, 0, filters.length);
        more[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept prefix, the new
                // characters, then the kept suffix.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                // Returning "" drops the edit and null accepts it; with digits 2, "1.23" passes
                // and "1.234" is refused.
                return dot >= 0 && result.length() - dot - 1 > digits ? "" : null;
            }
        };
        editText.setFilters(more);
    }

    public static void setDecimalDigits(EditText editText, int digits) {
        limitDecimalPlaces(editText, digits);
    }
}
