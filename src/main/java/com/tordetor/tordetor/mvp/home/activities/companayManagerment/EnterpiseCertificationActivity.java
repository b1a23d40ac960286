/*
 * Lets a user choose one enterprise certification image from the camera or the album and upload it
 * for the enterprise id passed through start. Captured or picked images come back through
 * onActivityResult, which shows the image in iv and stores its path in imagePath. submit needs
 * that path: it compresses the image to Base64 and sends it with updateEnterpImg. A successful
 * upload and the skip button both end in skipStep, and srcType decides whether that opens
 * EnterpriseHomeActivity or only closes this screen. initData hides the back arrow, so skip and
 * submit are the visible ways forward.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
 * 企业认证
 */

public class EnterpiseCertificationActivity extends BaseActivity {


    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBack;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * initData replaces this with the intent extra, so it is null when the activity was started
     * without an "enterpId" extra.
     */
    private String enterpId = "";
    /**
     * Controls skipStep: 0 (also the default when the extra is missing) opens the enterprise home,
     * 1 only finishes, and any other value makes skip and a successful submit leave the user here.
     */
    private int srcType;
    /**
     * Path of the most recently captured or picked image. It stays null until an ImagePicker
     * callback sets it, and submit refuses to upload while it is empty.
     */
    private String imagePath;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("企业认证");
        tvRight.setText("提交");
        ivBack.setVisibility(View.GONE);
        btnSkip.setVisibility(View.VISIBLE);
        enterpId = getIntent().getStringExtra("enterpId");
        srcType = getIntent().getIntExtra("srcType", 0);
    }

    /**
     * The extra keys written here must match the ones read in initData; pass srcType 0 or 1 so
     * that skipStep navigates.
     */
    public static void start(Context context, String enterpId, int srcType) {
        Intent intent = new Intent(context, EnterpiseCertificationActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("srcType", srcType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    /**
     * Sends each bound click to its action. The back-arrow case stays wired even though initData
     * sets that view to GONE.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.btn_photo, R.id.btn_album,R.id.btn_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;

            case R.id.btn_skip:
                skipStep();
                break;

            case R.id.btn_photo:
                takePhoto();
                break;
            case R.id.btn_album:
                // The picked image does not come back here; ImagePicker delivers it later through
                // onActivityResult.
                ImagePicker.getInstance().pickImage(this);
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;

        }
    }

    private void takePhoto() {
        // On API 23 and up, the camera opens only after the permission helper grants camera and
        // storage access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(101);
        } else {
            ImagePicker.getInstance().captureImage(this);
        }
    }

    /**
     * Example: when srcType is 0, the enterprise home opens with the same enterpId and this screen
     * finishes, so back does not return to it. When srcType is 1, the screen only closes.
     */
    private void skipStep() {
        if (srcType == 0) {
            Intent i = new Intent(this, EnterpriseHomeActivity.class);
            i.putExtra("enterpId", enterpId);
            startActivity(i);
            finish();
        } else if (srcType == 1) {
            finish();
        }
    }

    /**
     * Uploads only when an image has been chosen. The loading dialog is created once and reused on
     * later submits. It is dismissed in both onError and onNext, so a failed upload leaves the
     * user here to try again.
     */
    private void submit() {
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请选择图片");
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "提交中...");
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
                    // A successful upload continues through the same navigation as the skip
                    // button.
                    skipStep();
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
                ImagePicker.getInstance().captureImage(EnterpiseCertificationActivity.this);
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
        // Returning from the permission settings screen restarts the camera flow instead of going to the picker.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            takePhoto();
        } else {
            // Every other request code is handed to ImagePicker. Captured and picked images both
            // update the preview and imagePath, and a cropped result is ignored.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCropped(String imagePath) {

                }

                @Override
                public void onCaptured(String imagePath, Uri imageUri) {
                    Glide.with(EnterpiseCertificationActivity.this).load(imagePath).into(iv);
                    EnterpiseCertificationActivity.this.imagePath = imagePath;
                }

                @Override
                public void onPicked(String imagePath, Uri imageUri) {
                    Glide.with(EnterpiseCertificationActivity.this).load(imagePath).into(iv);
                    EnterpiseCertificationActivity.this.imagePath = imagePath;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

}
