package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tordetor.tordetor.R;

/**
 * Where a picture comes from: the album (first choice), the camera (second choice), or nowhere
 * (cancel, which only closes the dialog).
 */
public class ChoiceDialog extends Dialog implements View.OnClickListener {

    private ConfirmCallback callback;

    public ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_choice);
        findViewById(R.id.tv_choice_album).setOnClickListener(this);
        findViewById(R.id.tv_choice_camera).setOnClickListener(this);
        findViewById(R.id.tv_choice_cancel).setOnClickListener(this);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setChoiceCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choice_cancel || callback == null) {
            cancel();
        } else if (v.getId() == R.id.tv_choice_album) {
            callback.onConfirm();
            callback.onLeftClick();
            callback.onFirstClick();
            callback.onFirstChoice();
            callback.onFirstOption();
            callback.onAlbumClick();
            callback.onPickImage();
            callback.onChooseFromAlbum();
        } else {
            callback.onCancel();
            callback.onRightClick();
            callback.onSecondClick();
            callback.onSecondChoice();
            callback.onSecondOption();
            callback.onCameraClick();
            callback.onTakePhoto();
        }
    }
}
