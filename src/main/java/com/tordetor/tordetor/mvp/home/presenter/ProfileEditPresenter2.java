/*
 * Edits the signed-in user's nickname, gender and avatar. The constructor fills the view from
 * AppPreferences. saveProfile sends the view's nickname and gender, together with the avatarUrl
 * field, to the server, writes the saved values back to AppPreferences and finishes with
 * RESULT_DONE. The avatar comes from ImagePicker: a captured or picked image is cropped, and the
 * crop result delivered through onActivityResult becomes avatarUrl and is shown in the view. On
 * API 23 and above, camera capture first goes through PermissionHelper.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tordetor.tordetor.Data.RequestData.Data_Editor_User;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.view.EditProfileView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;

public class ProfileEditPresenter2 {
    private EditProfileView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Local path of the last cropped image. It stays empty until a crop arrives, and saveProfile
     * updates the stored avatar only when it is non-empty.
     */
    private String avatarUrl = "";       //默认把 头像 赋为空

    /**
     * Used only to fill the view in the constructor; saveProfile reads fresh values from the view.
     */
    private String avatar = "";
    private String nickname = "";
    private int gender;

    public ProfileEditPresenter2(EditProfileView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;


        //设置显示值
        gender = AppPreferences.getInstance().getSex();
        nickname = AppPreferences.getInstance().getNick();
        avatar = AppPreferences.getInstance().getAvatar();

        if (!TextUtils.isEmpty(avatar)) {
            view.loadHeadImage(avatar);
        }

        if (!TextUtils.isEmpty(nickname)) {
            view.setNickname(nickname);
        }
        view.setGender(gender);
    }

    //保存 修改信息
    public void saveProfile() {

        // These locals shadow the fields, so the values sent are the ones currently shown in the
        // view.
        final String nickname = view.getNickname();
        final int gender = view.getGender();

        if (TextUtils.isEmpty(nickname)) {
            view.showToast("请填写昵称");
        } else {
            view.showLoading();

            subscriptions.add(ApiManager.getInstance().editUserInfo(nickname, gender, avatarUrl, new rx.Observer() {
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
                    onSaved((Data_Editor_User) o);
                }

                public void onSaved(Data_Editor_User data) {
                    view.hideLoading();

                    view.showToast("修改成功");
                    Log.i("debug", "intent: " + intent);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("sex", gender);

                    //保存到本地
                    AppPreferences.getInstance().setNick(nickname);
                    // The stored avatar changes only when an image was cropped in this session,
                    // and then it becomes the URL returned by the server, not the local crop path.
                    if (!avatarUrl.equals("")) {
                        AppPreferences.getInstance().setAvatar(data.getImg_url());        //改变 头像URl
                    }
                    AppPreferences.getInstance().setSex(gender);
                    AppPreferences.getInstance().setCredit(data.getQbl_credit());

                    finishWithResult();
                }
            }));
        }

    }


    public void openPhotoPicker(int request) {
        ImagePicker.getInstance().pickImage(activity);
    }


    //-----------------打开 相机----------------------
    public void checkCameraPermission() {

        // Below API 23 permissions are granted at install time, so capture starts directly.
        if (Build.VERSION.SDK_INT < 23) {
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
                    // Cancelling the settings prompt finishes the screen with RESULT_DONE.
                    finishWithResult();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    //-----------------点击图片回调 ---------------------
    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        // Returning from the settings screen runs the permission check again, which starts capture
        // if the permission is now granted.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            checkCameraPermission();

        } else {
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String imagePath, Uri uri) {

                    ImagePicker.getInstance().cropImage(activity, imagePath, 1);
                }

                @Override
                public void onPicked(String pickPath, Uri uri) {
                    ImagePicker.getInstance().cropImage(activity, pickPath, 1);
                }

                @Override
                public void onCropped(String cropPath) {
                    // avatarUrl is set only after cropping; a pick or capture without a finished
                    // crop leaves it unchanged.
                    avatarUrl = cropPath;
                    view.loadHeadImageWithoutCache(cropPath);  //显示 头像
                }
            });
        }
    }

    /**
     * Called after a successful save, when the intent carries nickname and sex, and when the user
     * cancels the settings prompt.
     */
    public void finishWithResult() {
        activity.setResult(ResultCodes.RESULT_DONE, intent);
        activity.finish();
    }

}
