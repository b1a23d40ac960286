package com.tordetor.tordetor.network;

import android.util.Log;

/** The global handler every request's onError hands its error to. */
public class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    public static void handleError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
