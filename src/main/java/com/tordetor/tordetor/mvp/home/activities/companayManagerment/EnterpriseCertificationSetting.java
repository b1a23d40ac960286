/*
 * Shows an enterprise's certification status and, when the status is neither 1 nor 2, lets the
 * user upload a certificate image. initData reads enterpId and calls loadAuthInfo, and the status
 * that comes back decides the layout. Status 1 or 2 hides the submit action and the form body and
 * shows a status image; any other value shows the form. Images from the camera or album reach iv
 * and imagePath through onActivityResult. submit compresses the image to Base64, sends it with
 * updateEnterpImg, and on success switches the screen to the under-review image without asking for
 * the status again.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_GetPriseAuthenInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 企业认证设置
 */

public class EnterpriseCertificationSetting extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Shown at the start of loadAuthInfo and hidden again by either outcome of the status request.
     */
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    /**
     * Shows the status picture; it is visible only when the loaded status is 1 or 2.
     */
    @BindView(R.id.iv_state)
    ImageView ivState;
    /**
     * The upload area, shown only when the loaded status is neither 1 nor 2.
     */
    @BindView(R.id.rl_body)
    RelativeLayout rl_Body;
    /**
     * Made visible only when the status request fails.
     */
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorview;



    /**
     * initData replaces this with the intent extra, so it is null when the activity was started
     * without an "enterpId" extra.
     */
    private String enterpId = "";

    /**
     * Path of the most recently captured or picked image. It stays null until an ImagePicker
     * callback sets it, and submit checks it before uploading.
     */
    private String imagePath;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("企业认证");
        tvRight.setText("提交");
        enterpId = getIntent().getStringExtra("enterpId");

        loadAuthInfo();
    }


    /**
     * Requests the certification status as soon as the screen opens and shows the loading view
     * until an answer or an error arrives.
     */
    private void loadAuthInfo() {
        llLoadingview.setVisibility(View.VISIBLE);
        subscription.add(ApiManager.getInstance().getPriseAuthenInfo(enterpId, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // Assumes the subscriber for getPriseAuthenInfo delivers a
                // Data_GetPriseAuthenInfo; any other type would throw ClassCastException here.
                showAuthStatus((Data_GetPriseAuthenInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                llLoadingview.setVisibility(View.GONE);
                llErrorview.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            // Declared on the anonymous subscriber, so only that subscriber's callbacks can call
            // it. Example: status 2 hides tvRight and rl_Body and shows the tongguo image, while
            // status 0 hides ivState and shows the form.
            public void showAuthStatus(Data_GetPriseAuthenInfo info) {
                llLoadingview.setVisibility(View.GONE);
                switch (info.getStatus()){
                    case 1://审核中
                        tvRight.setVisibility(View.GONE);
                        rl_Body.setVisibility(View.GONE);
                        ivState.setImageResource(R.drawable.shenhe);
                        ivState.setVisibility(View.VISIBLE);
                        break;
                    case 2://验证成功
                        tvRight.setVisibility(View.GONE);
                        rl_Body.setVisibility(View.GONE);
                        ivState.setImageResource(R.drawable.tongguo);
                        ivState.setVisibility(View.VISIBLE);
                        break;
                    // Every status other than 1 and 2, such as 0 or 3, brings back the submit
                    // action and the form.
                    default:
                        tvRight.setVisibility(View.VISIBLE);
                        rl_Body.setVisibility(View.VISIBLE);
                        ivState.setVisibility(View.GONE);
                        break;
                }

            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification_setting;
    }

    /**
     * Same click routing as the certification screen but without a skip button. On API 23 and up,
     * the camera button goes through the permission request first.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.btn_photo, R.id.btn_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn_photo:

                // From API 23 the camera opens only after PermissionHelper grants camera and
                // storage access; on older versions it opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(101);
                } else {
                    ImagePicker.getInstance().captureImage(this);
                }

                break;
            case R.id.btn_album:
                ImagePicker.getInstance().pickImage(this);
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;

        }
    }

    /**
     * Uploads only when an image has been chosen. The dialog is created once with a saving message
     * and reused, and it is dismissed on both error and success so the user can try again after a
     * failure.
     */
    private void submit() {
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请选择图片");
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "保存中...");
            }
            loadingDialog.show();
            // The image file is compressed and Base64-encoded on the calling thread before the
            // request is built.
            String base64 = BitmapEncoder.compressImageToBase64(imagePath);
            subscription.add(ApiManager.getInstance().updateEnterpImg(enterpId, base64, new ApiSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    loadingDialog.dismiss();
                    showToast("提交成功");
                    // After a successful upload the submit action and the form are hidden and the
                    // under-review image is set locally; the status is not loaded again.
                    tvRight.setVisibility(View.GONE);
                    rl_Body.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.shenhe);
                }
            }));
        }
    }

    /**
     * Asks PermissionHelper for camera and external-storage read access. When access is granted
     * the camera opens, when it is denied nothing happens, and when the user cancels the settings
     * prompt the activity finishes.
     */
    private void requestPermissions(int code) {
        PermissionHelper.getInstance().requestPermissions(this, this, code, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePicker.getInstance().captureImage(EnterpriseCertificationSetting.this);
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSettingCancel() {
                finish();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a return from the permission settings screen, is handed to
        // ImagePicker. Captured and picked images both update the preview and imagePath, and a
        // cropped result is ignored.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
            @Override
            public void onCropped(String imagePath) {

            }

            @Override
            public void onCaptured(String imagePath, Uri imageUri) {
                Glide.with(EnterpriseCertificationSetting.this).load(imagePath).into(iv);
                EnterpriseCertificationSetting.this.imagePath = imagePath;
            }

            @Override
            public void onPicked(String imagePath, Uri imageUri) {
                Glide.with(EnterpriseCertificationSetting.this).load(imagePath).into(iv);
                EnterpriseCertificationSetting.this.imagePath = imagePath;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

}
