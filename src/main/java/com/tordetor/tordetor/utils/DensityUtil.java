/*
 * Converts a dp value to pixels with the system display density, rounding positive results to the
 * nearest pixel.
 */
package com.tordetor.tordetor.utils;

import android.content.res.Resources;

public class DensityUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
