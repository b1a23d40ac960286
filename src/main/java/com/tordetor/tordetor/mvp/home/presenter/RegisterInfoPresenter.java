/*
 * Collects the avatar, nickname, gender and email for a new personal account, then moves on to
 * PersonalUploadActivity. The avatar path is filled in through pickAvatar, which asks for
 * permissions on API 23 and above, followed by the Activity passing its results to
 * handleImageResult, where a captured or picked image is cropped and the cropped file becomes
 * avatarPath. next checks the fields in a fixed order and sends them with savePersonalData only
 * when every check passes.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalData;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.view.RegisterInfoView;
import com.tordetor.tordetor.utils.EmailValidator;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;

public class RegisterInfoPresenter {
    /**
     * Stays "" until onCropped runs, and next refuses to continue while it is empty, so a crop has
     * to finish before the data can be sent.
     */
    private String avatarPath = "";
    private RegisterInfoView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptionManager;

    public RegisterInfoPresenter(RegisterInfoView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptionManager) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Checks run in order and only the first failure is shown: avatar, nickname, empty email, then
     * email format and length.
     */
    public void next() {
        String nickname = view.getNickname();
        String email = view.getEmail();
        int gender = view.getGender();
        //非空验证
        if (TextUtils.isEmpty(avatarPath)) {
            view.showToast("请上传头像");
        } else if (TextUtils.isEmpty(nickname)) {
            view.showToast("请填写昵称");
        } else if (TextUtils.isEmpty(email)) {
            view.showToast("请填写邮箱地址");
        } else if (!EmailValidator.isValid(email) || email.length() > 31) {
            view.showToast("请输入正确的邮箱地址");
        } else {
            subscriptionManager.add(
                    ApiManager.getInstance().savePersonalData(
                            avatarPath, nickname, gender, email,
                            new rx.Observer() {
                                @Override
                                public void onCompleted() {

                                }

                                // A server refusal shows its message, and the screen stays as it is.
                                @Override
                                public void onError(Throwable throwable) {
                                    ErrorHandler.handleError(throwable);
                                }

                                @Override
                                public void onNext(Object o) {
                                    // The Data_PersonalData contents are not read; a successful
                                    // response is enough to move on.
                                    handleResult((Data_PersonalData) o);
                                }

                                public void handleResult(Data_PersonalData data) {
                                    view.showSavingLoading();
                                    Log.i("hrl", "intent: " + intent);
                                    // Overwrites the intent field, so after a success that field
                                    // points at the upload screen and no longer at the launching
                                    // Intent.
                                    intent = new Intent(activity, PersonalUploadActivity.class);
                                    activity.startActivity(intent);
                                    view.hideLoading();
                                    activity.finish();
                                }
                            }


                    )
            );
        }
    }

    public void takePhoto(int requestCode) {
        // requestCode is ignored, and this opens ImagePicker.pickImage.
        ImagePicker.getInstance().pickImage(activity);
    }

    public void pickAvatar() {
        // Before API 23, permissions are granted at install time, so the camera opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(activity);
        } else {
            // Uses request code 101 and asks for both CAMERA and READ_EXTERNAL_STORAGE; the camera
            // opens only once both are granted.
            PermissionHelper.getInstance().requestPermissions(activity, activity, 101,
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePicker.getInstance().captureImage(activity);
                        }

                        @Override
                        public void onDenied() {

                        }

                        @Override
                        public void onSettingCancel() {
                            // Backing out of the settings prompt ends the screen with
                            // ResultCodes.SUCCESS instead of leaving it open without an avatar.
                            finishWithResult();
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            );
        }
    }

    public void handleImageResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        // A return from the permission settings screen starts pickAvatar again, so permissions are
        // checked once more before the camera opens.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            pickAvatar();
        } else {
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data,
                    new ImagePicker.ImagePickerListener() {

                        @Override
                        public void onCaptured(String imagePath, Uri imageUri) {
                            // Both a captured and a picked image are sent to the same crop step
                            // with the argument 1, and only onCropped sets avatarPath.
                            ImagePicker.getInstance().cropImage(activity, imagePath, 1);
                        }

                        @Override
                        public void onPicked(String imagePath, Uri imageUri) {
                            ImagePicker.getInstance().cropImage(activity, imagePath, 1);
                        }

                        @Override
                        public void onCropped(String cropPath) {
                            avatarPath = cropPath;
                            view.loadAvatar(avatarPath);
                        }
                    }
            );
        }
    }

    public void finishWithResult() {
        // Returns whatever intent currently holds, which is the launching Intent unless a
        // successful next has already replaced it.
        activity.setResult(ResultCodes.SUCCESS, intent);
        activity.finish();
    }
}
