package com.tordetor.tordetor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the server gives them: Unix time in seconds.
 */
public class DateUtils {

    public static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    public static String formatDate(String pattern, String seconds) {
        return format(pattern, Long.parseLong(seconds.trim()));
    }

    /** A month or day without its leading zero: "05" gives "5". */
    public static String formatDatePart(String part) {
        return String.valueOf(Integer.parseInt(part.trim()));
    }

    /** Whether the clock time first ("HH:mm") is later than second. */
    public static boolean isAfter(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            return format.parse(first).after(format.parse(second));
        } catch (ParseException e) {
            return first.compareTo(second) > 0;
        }
    }
}
