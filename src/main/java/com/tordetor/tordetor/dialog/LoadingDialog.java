/*
 * Shows a message in a loading dialog; the one-argument constructor supplies a default message.
 */
package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tordetor.tordetor.R;

/**
 * Modal progress dialog with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String message) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_loading);
        // Outside taps are ignored, but the back key can still cancel it, Dialog's default.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
    }
}
