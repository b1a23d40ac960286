/*
 * Lets the user pick a photo from the gallery or the camera through a ChoiceDialog. The
 * constructor registers this object as the dialog's ConfirmCallback, so onConfirm opens the
 * gallery picker and onCancel opens the camera. Each dismisses the dialog first and then hands the
 * activity to ImagePicker.
 */
package com.tordetor.tordetor.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;

/**
 * Dialog for choosing the photo source.
 */
public class PhotoSourceDialog extends ConfirmCallback {
    private Activity activity;
    private ChoiceDialog dialog;
    public PhotoSourceDialog(Activity activity) {
        this.activity = activity;
        dialog = new ChoiceDialog(activity, R.style.MyDialogStyle);
        dialog.setConfirmCallback(this);
    }

    public void showDialog(){
        dialog.show();
    }

    @Override
    protected void onConfirm() {
        dialog.dismiss();
        ImagePicker.getInstance().pickImage(activity);
    }

    @Override
    protected void onCancel() {
        dialog.dismiss();
        openCameraWithPermission();
    }

    public void openCameraWithPermission() {
        // Below Android M, permissions are granted at install, so capture starts directly.
        // Otherwise CAMERA and READ_EXTERNAL_STORAGE are requested under request code 101, and
        // capture starts only in onGranted.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M)
            ImagePicker.getInstance().captureImage(activity);
        else {
            PermissionHelper.getInstance().requestPermissions(activity, activity, 101, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    ImagePicker.getInstance().captureImage(activity);
                }

                @Override
                public void onDenied() {

                }

                // Backing out of the settings step closes the whole activity, whereas onDenied
                // leaves it open.
                @Override
                public void onSettingCancel() {
                    activity.finish();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
