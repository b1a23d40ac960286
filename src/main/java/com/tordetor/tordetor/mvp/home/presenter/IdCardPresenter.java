/*
 * Collects the front and back ID card photos, uploads them, and stores the identity fields the
 * server returns. Photos come from ImagePicker, either from the gallery through openPhotoPicker or
 * from the camera through requestCameraPermission. The host activity must forward its
 * onActivityResult here; each image path is then stored as the front or the back photo, depending
 * on view.isFrontPhoto. next checks the view for both photos, uploads the two stored paths and
 * opens the verification screen with request code 1101. When that screen returns result code 1106,
 * finishWithResult ends this screen with ResultCodes.ID_CARD_UPLOADED.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalIdcardimg;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalVerificationActivity;
import com.tordetor.tordetor.mvp.home.view.IdCardView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;

/**
 * Presenter for uploading the ID card photos
 */

public class IdCardPresenter {
    private IdCardView view;
    /**
     * These paths stay empty until a picker result arrives. A later result for the same side
     * replaces the earlier path.
     */
    private String frontPhotoPath = "";
    private String backPhotoPath = "";
    private CompositeSubscription subscription;
    private Intent intent;
    private Activity activity;

    public IdCardPresenter(IdCardView view, Activity activity, Intent intent, CompositeSubscription subscription) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscription = subscription;
    }

    public void next() {
        // Validation asks the view, not the stored paths, so the view's photo state and these two
        // fields must agree for the upload to carry real files.
        if (view.isFrontPhotoEmpty()) {
            view.showToast("请上传身份证正面照片");
            return;
        }
        if (view.isBackPhotoEmpty()) {
            view.showToast("请上传身份证反面照片");
            return;
        }
        // Loading is shown only after both checks pass, so an early return leaves nothing to hide.
        view.showSavingLoading();
        subscription.add(ApiManager.getInstance().uploadIdcardImages(frontPhotoPath, backPhotoPath, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("personalIdcardimg ","hideLoadinghideLoading");
                view.hideLoading();
                ErrorHandler.handleError(e);

            }

            @Override
            public void onNext(Object o) {
                onIdcardSuccess((Data_PersonalIdcardimg) o);
            }

            public void onIdcardSuccess(Data_PersonalIdcardimg data) {
                Log.e("personalIdcardimg ","onNextonNextonNext");
                view.hideLoading();
                // The recognised card fields are stored one by one. The stored user token and user
                // ID are also overwritten with the ones in the response.
                AppPreferences.getInstance().setRealName(data.getName());
                AppPreferences.getInstance().setSex(data.getSex());
                AppPreferences.getInstance().setNation(data.getNation());
                AppPreferences.getInstance().setYear(data.getYear());
                AppPreferences.getInstance().setMonth(data.getMonth());
                AppPreferences.getInstance().setDay(data.getDay());
                Log.i("Address",data.getAddress());
                AppPreferences.getInstance().setAddress(data.getAddress());
                AppPreferences.getInstance().setIdCard(data.getIdcard());
                AppPreferences.getInstance().setUserToken(data.getUser_token());
                AppPreferences.getInstance().setUserId(data.getUser_id());
                // Request code 1101 is the code that onActivityResult tests before it calls
                // finishWithResult.
                intent = new Intent(activity, PersonalVerificationActivity.class);
                activity.startActivityForResult(intent,1101);
            }
        }));
    }



    /**
     * requestCode is ignored here; the picked image comes back through onActivityResult below.
     */
    public void openPhotoPicker(int requestCode) {
        ImagePicker.getInstance().pickImage(this.activity);
    }

    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            // no need to request permissions
            ImagePicker.getInstance().captureImage(activity);
        } else {
            // Uses request code 101. Denial does nothing, so the user can tap again. Cancelling
            // from settings ends the screen with a cancelled result code.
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
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * The branches are tried in order: the verification screen's return, then the return from
     * system settings, then ImagePicker for everything else. A return with request code 1101 but
     * any result code other than 1106 also falls through to ImagePicker.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 1101 && resultCode == 1106){
            finishWithResult();
        }else if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            // Coming back from the settings screen starts the permission request over again.
            requestCameraPermission();
        } else {
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String filePath, Uri fileUri) {
                    // The view decides which side a new image belongs to. The same choice is made
                    // for a captured, a picked or a cropped file, so a cropped result replaces the
                    // path of the side that is current at that moment.
                    if (view.isFrontPhoto()) {
                        frontPhotoPath = filePath;
                        view.loadFrontImage(frontPhotoPath);
                    } else {
                        backPhotoPath = filePath;
                        view.loadBackImage(backPhotoPath);
                    }
                }

                @Override
                public void onPicked(String filePath, Uri fileUri) {
                    if (view.isFrontPhoto()) {
                        frontPhotoPath = filePath;
                        view.loadFrontImage(frontPhotoPath);
                    } else {
                        backPhotoPath = filePath;
                        view.loadBackImage(backPhotoPath);
                    }
                }

                @Override
                public void onCropped(String croppedFilePath) {
                    if (view.isFrontPhoto()) {
                        frontPhotoPath = croppedFilePath;
                        view.loadFrontImage(frontPhotoPath);
                    } else {
                        backPhotoPath = croppedFilePath;
                        view.loadBackImage(backPhotoPath);
                    }
                }
            });
        }
    }
    public void finishWithResult(){
        // The result carries the intent field. When this is reached through onActivityResult, that
        // field holds the verification-screen intent set in next.
        activity.setResult(ResultCodes.ID_CARD_UPLOADED,intent);
        activity.finish();
    }
}
