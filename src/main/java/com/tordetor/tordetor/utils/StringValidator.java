package com.tordetor.tordetor.utils;

import java.util.regex.Pattern;

public class StringValidator {

    /** A mainland mobile number: 11 digits, starting with 13 to 19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * The number of a zero-based index in a circle: 0 gives ①, 19 gives ⑳; beyond that the plain
     * number.
     */
    public static String toCircledNumber(int index) {
        if (index >= 0 && index < 20) {
            return String.valueOf((char) ('\u2460' + index));
        }
        return String.valueOf(index + 1);
    }
}
