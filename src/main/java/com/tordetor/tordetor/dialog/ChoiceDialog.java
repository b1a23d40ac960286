package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tordetor.tordetor.R;

/**
 * Where a picture comes from: the album (first choice), the camera (second choice), or nowhere
 * (cancel, which only closes the dialog). Each choice calls the names its callers' bodies give it
 * (onTakePhoto of the screens opens the album, onPickImage and onChooseFromAlbum the camera).
 * onCancel and onConfirm stand for them as on ConfirmDialog (cancel first) when the callback is
 * set through setCallback; through setConfirmCallback or setChoiceCallback onConfirm is the album.
 */
public class ChoiceDialog extends Dialog implements View.OnClickListener {

    private ConfirmCallback callback;
    private boolean confirmIsAlbum;

    public ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_choice);
        findViewById(R.id.tv_choice_album).setOnClickListener(this);
        findViewById(R.id.tv_choice_camera).setOnClickListener(this);
        findViewById(R.id.tv_choice_cancel).setOnClickListener(this);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
        confirmIsAlbum = false;
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
        confirmIsAlbum = true;
    }

    public void setChoiceCallback(ConfirmCallback callback) {
        this.callback = callback;
        confirmIsAlbum = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choice_cancel || callback == null) {
            cancel();
        } else if (v.getId() == R.id.tv_choice_album) {
            if (confirmIsAlbum) {
                callback.onConfirm();
            } else {
                callback.onCancel();
            }
            callback.onLeftClick();
            callback.onFirstClick();
            callback.onFirstChoice();
            callback.onFirstOption();
            callback.onAlbumClick();
            callback.onTakePhoto();
        } else {
            if (confirmIsAlbum) {
                callback.onCancel();
            } else {
                callback.onConfirm();
            }
            callback.onRightClick();
            callback.onSecondClick();
            callback.onSecondChoice();
            callback.onSecondOption();
            callback.onCameraClick();
            callback.onPickImage();
            callback.onChooseFromAlbum();
        }
    }
}
