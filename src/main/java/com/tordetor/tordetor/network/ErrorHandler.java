package com.tordetor.tordetor.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * The global handler every request's onError hands its error to. A refusal of the server (code
 * not 0), which ApiManager turns into a plain RuntimeException carrying the server's message, is
 * shown to the user as a toast on the main thread.
 */
public class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    public static void handleError(final Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
        if (e.getClass() == RuntimeException.class) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
                }
            });
        }
    }
}
