package com.tordetor.tordetor.utils;

import android.util.Log;

/**
 * Log output, written only while isDebug is set. isDebug is false: besides the logs it lets the
 * enterprise deposit screen skip creating the payment order, so it must stay false.
 */
public class LogUtils {

    public static final boolean isDebug = false;

    private static final String TAG = "tordetor";

    public static void log(String tag, Object msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void i(String msg) {
        log(TAG, msg);
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logMessage(String msg) {
        log(TAG, msg);
    }

    public static void print(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logDebug(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logTagged(String tag, Object msg) {
        log(tag, msg);
    }
}
