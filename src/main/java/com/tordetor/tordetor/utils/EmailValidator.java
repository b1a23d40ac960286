/*
 * Checks an email address against one pattern: a local part, "@", dot-separated labels, and a
 * final label of two or more letters. A null address is invalid.
 */
package com.tordetor.tordetor.utils;

import java.util.regex.Pattern;

public class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isValid(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }
}
