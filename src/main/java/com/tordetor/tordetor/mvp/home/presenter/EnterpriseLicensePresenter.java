/*
 * Lets the user capture or pick a business licence photo, uploads it, and copies the parsed
 * licence fields into AppPreferences before opening the confirmation screen.
 * checkPermissionAndPick or takePhoto start the image picker. The host activity must forward its
 * results to onActivityResult, which stores the chosen path in imagePath and shows it.
 * submitLicense then uploads whatever imagePath holds; on success it writes each field and starts
 * EnterpriseInfoConfirmActivity for result with request code 1101. If the user cancels the
 * permission settings prompt, finishWithResult ends the activity with RESULT_SUCCESS.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLicense;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseInfoConfirmActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseLicenseView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;

public class EnterpriseLicensePresenter {
    private EnterpriseLicenseView view;
    private Activity activity;
    /**
     * Starts as the launching intent and is replaced by the confirmation-screen intent after a
     * successful upload; finishWithResult returns whichever one it holds at that moment.
     */
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Path of the last captured, picked or cropped image; it stays empty until a picker result
     * arrives.
     */
    private String imagePath = "";

    public EnterpriseLicensePresenter(EnterpriseLicenseView view, Activity activity, Intent intent,
                                      rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }


    public void submitLicense() {
        // The check uses the view's placeholder state, not imagePath, so an upload is only
        // attempted once the view no longer shows the placeholder.
        if (view.isPlaceholderShown()) {
            view.showMessage("请上传照片");
        } else {
            view.showLoading();
            subscriptions.add(ApiManager.getInstance().uploadBusinessLicense(imagePath, new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    handleLicense((Data_EnterpLicense) o);
                }

                public void handleLicense(Data_EnterpLicense license) {
                    view.hideLoading();
                    // All licence fields are written to AppPreferences before the confirmation
                    // screen is started.
                    AppPreferences.getInstance().setCreditCode(license.getCreditcode());
                    AppPreferences.getInstance().setLegalPerson(license.getLegalperson());
                    AppPreferences.getInstance().setEnterpName(license.getName());
                    AppPreferences.getInstance().setSubType(license.getSubtype());
                    AppPreferences.getInstance().setEnterpAddress(license.getAddress());
                    AppPreferences.getInstance().setFoundTime(license.getFoundtime());
                    AppPreferences.getInstance().setImage(license.getImg());
                    intent = new Intent(activity, EnterpriseInfoConfirmActivity.class);
                    // Request code 1101 marks the confirmation screen's result when it comes back
                    // to the host activity.
                    activity.startActivityForResult(intent, 1101);
                }

            }));
        }
    }


    /**
     * Opens the image picker through pickImage directly, without the permission request that
     * checkPermissionAndPick makes first.
     */
    public void takePhoto(int position) {
        ImagePicker.getInstance().pickImage(activity);
    }

    public void checkPermissionAndPick() {
        // Below Android 6.0 there are no runtime permissions, so the camera starts at once. From
        // 6.0 on, CAMERA and READ_EXTERNAL_STORAGE are requested first with request code 101.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(activity);
        } else {
            PermissionHelper.getInstance().requestPermissions(activity, activity, 101, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    ImagePicker.getInstance().captureImage(activity);
                }

                @Override
                public void onDenied() {

                }

                @Override
                public void onSettingCancel() {
                    // Cancelling the settings prompt finishes the activity with RESULT_SUCCESS and
                    // the current intent field.
                    finishWithResult();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        // Coming back from the system settings screen re-runs the permission check, so a
        // permission granted there leads straight to the camera; every other request code is
        // handed to ImagePicker.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            checkPermissionAndPick();
        } else {
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker
                    .ImagePickerListener() {
                // All three outcomes store the path and pass it to view.showLicenseImage. The latest
                // callback wins, so a crop overwrites an earlier capture or pick path.
                @Override
                public void onCaptured(String path, Uri uri) {
                    LogUtils.log("takePhotoFinish", path);
                    imagePath = path;
                    view.showLicenseImage(imagePath);
                }

                @Override
                public void onPicked(String path, Uri uri) {
                    LogUtils.log("selectPictureFinish", path);
                    imagePath = path;
                    view.showLicenseImage(imagePath);
                }

                @Override
                public void onCropped(String path) {
                    LogUtils.log("cropPictureFinish", path);
                    imagePath = path;
                    view.showLicenseImage(imagePath);
                }
            });
        }
    }

    /**
     * Finishes with ResultCodes.RESULT_SUCCESS and the intent field, which after a successful
     * upload is the confirmation-screen intent.
     */
    public void finishWithResult() {
        activity.setResult(ResultCodes.RESULT_SUCCESS, intent);
        activity.finish();
    }
}
