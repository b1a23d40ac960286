/*
 * Shows short or long toasts, both suppressed when the static toastEnabled flag is false.
 */
package com.tordetor.tordetor.utils;

import android.content.Context;
import android.widget.Toast;

import com.tordetor.tordetor.dialog.ConfirmDialog;

/**
 * toast的封装
 */
public class ToastUtils {

    /**
     * 是否显示toast
     */
    public static boolean toastEnabled = true;
    static ConfirmDialog loginConflictDialog;

    public static void showToast(Context context, CharSequence message) {
        if (loginConflictDialog != null) {
            loginConflictDialog = new ConfirmDialog("提示", "您的账号当前在其它设备上登陆,请是否选择重新登录", context);
        }
        if (toastEnabled)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same gate as showToast, but shows for LENGTH_LONG and leaves loginConflictDialog
     * untouched.
     */
    public static void showLongToast(Context context, CharSequence message) {
        if (toastEnabled)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
