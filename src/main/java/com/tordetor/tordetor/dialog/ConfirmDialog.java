/*
 * A dialog with a title, a message, a left cancel button and a right confirm button. Each button
 * calls several ConfirmCallback methods in a fixed order. With a callback set, the buttons leave
 * closing the dialog to that callback.
 */
package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;

/**
 * Question with a cancel button on the left and a confirm button on the right.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private ConfirmCallback callback;

    public ConfirmDialog(String title, String message, Context context) {
        // Uses the default cancel and confirm texts.
        this(title, message, "取消", "确定", context);
    }

    public ConfirmDialog(String title, String message, String cancelText, String confirmText, Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_confirm);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);
        confirmView = (TextView) findViewById(R.id.tv_dialog_confirm);
        titleView.setText(title);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    /**
     * Same effect as setCallback; either one replaces the callback.
     */
    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setConfirmStyle(int textColor, int backgroundRes, boolean bold) {
        setButtonStyle(confirmView, textColor, backgroundRes, bold);
    }

    public void setCancelStyle(int textColor, int backgroundRes, boolean bold) {
        setButtonStyle(cancelView, textColor, backgroundRes, bold);
    }

    /**
     * Fake bold thickens the text by paint, with no bold font needed.
     */
    private void setButtonStyle(TextView button, int textColor, int backgroundRes, boolean bold) {
        button.setTextColor(textColor);
        button.setBackgroundResource(backgroundRes);
        button.getPaint().setFakeBoldText(bold);
    }

    @Override
    public void onClick(View v) {
        // Without a callback a button only closes the dialog.
        if (callback == null) {
            dismiss();
        } else if (v == cancelView) {
            callback.onCancel();
            callback.onCancelClick();
            callback.onFirstClick();
            callback.onLeftClick();
        } else {
            callback.onConfirm();
            callback.onConfirmClick();
            callback.onSecondClick();
            callback.onRightClick();
        }
    }
}
