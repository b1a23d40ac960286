/*
 * Shows an enterprise's architecture picture, fetched by the enterpId from the launching intent,
 * and lets the user replace it when the intent's isEdit flag is true. initData sets up the title
 * bar and the chooser callbacks, then loadEnterpriseInfo requests the current picture and
 * showOperation draws it with Glide. Tapping the title-bar icon opens a ChoiceDialog whose
 * callback starts the camera or the gallery. The result comes back through onActivityResult to
 * ImagePicker, and uploadImage previews the chosen file, sends it Base64-encoded and confirms with
 * a toast. The loading and saving dialogs are each shown before a request and dismissed in its
 * onNext or onError.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_Pic_Operation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;

public class EditorProductArchitecture extends BaseActivity {

    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivright;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tv_tip)
    TextView tip;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Read once from the intent and false when the extra is absent, which hides the edit icon and
     * the tip so the page is view-only.
     */
    private boolean isEdit;
    /**
     * Created on the first tap of the edit icon and reused afterwards; the picker callbacks cancel
     * it, which relies on onClick having created and shown it.
     */
    private ChoiceDialog photoDialog;
    private ConfirmCallback pickerOptions;
    /**
     * May be null if the launching intent carries no enterpId extra; the same value is passed to
     * both the fetch and the upload.
     */
    private String enterpId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业架构");
        ivright.setImageResource(R.drawable.ic_photo);

        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        isEdit = intent.getBooleanExtra("isEdit", false);

        ivright.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tip.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Must exist before loadEnterpriseInfo runs at the end of this method, since that call
        // shows it at once.
        loadingDialog = new LoadingDialog(this, "加载中...");
        pickerOptions = new ConfirmCallback() {

            @Override
            protected void onTakePhoto() {
                photoDialog.cancel();
                openGallery();
            }

            @Override
            protected void onPickImage() {
                photoDialog.cancel();
                openCamera();
            }
        };

        // Runs last so that the views, the dialog and enterpId are all set before the request
        // starts.
        loadEnterpriseInfo();
    }

    private void loadEnterpriseInfo() {
        // Closed by showOperation when a result arrives or by onError; onCompleted leaves it
        // alone.
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getEnterpPicOperation(enterpId,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        showOperation((Data_Pic_Operation) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }
                }));
    }

    public void showOperation(Data_Pic_Operation data_pic_operation) {
        loadingDialog.dismiss();
        // A null result only closes the loading dialog and leaves the ImageView as it was.
        if (data_pic_operation != null) {
            Glide.with(EditorProductArchitecture.this)
                    .load(data_pic_operation.getImg_url())
                    .into(iv);
        }
    }

    private void openCamera() {
        // From API 23 dangerous permissions are granted at runtime, so the camera goes through the
        // permission request; older versions hold install-time permissions and capture directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermissions();
        } else {
            ImagePicker.getInstance().captureImage(this);
        }
    }

    /**
     * 运行时权限申请
     */
    private void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for CAMERA and READ_EXTERNAL_STORAGE together; only onGranted acts, by starting
            // the capture, while denial or leaving the settings screen changes nothing here.
            PermissionHelper.getInstance()
                    .requestPermissions(
                            this, this, 101,
                            new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    ImagePicker.getInstance().captureImage(EditorProductArchitecture.this);
                                }

                                @Override
                                public void onDenied() {
                                }

                                @Override
                                public void onSettingCancel() {}
                            }, Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
        }
    }

    private void openGallery() {
        ImagePicker.getInstance().pickImage(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_porduct_architecture;
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                // The dialog and its callback are wired once; later taps only show the same
                // instance again.
                if (photoDialog == null) {
                    photoDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    photoDialog.setCallback(pickerOptions);
                }
                photoDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 104 re-runs openCamera, so permissions are checked again on API 23 and
        // above. Every other code goes to ImagePicker, which reports the file path.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            openCamera();
        } else {
            // A capture and a gallery pick both lead to uploadImage with the file path; crop
            // results are ignored.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data,
                    new ImagePicker.ImagePickerListener() {

                        @Override
                        public void onCaptured(String filePath, Uri fileUri) {
                            uploadImage(filePath);
                        }

                        @Override
                        public void onPicked(String filePath, Uri fileUri) {
                            uploadImage(filePath);
                        }

                        @Override
                        public void onCropped(String filePath) {

                        }

                    });
        }
    }


    private void uploadImage(String filePath) {
        // The local file is shown before the upload starts, so the new picture appears while it is
        // being saved.
        Glide.with(this)
                .load(filePath)
                .into(iv);
        // The API takes the image as a string, so the file is compressed and encoded before the
        // request is built.
        String imageData = BitmapEncoder.compressImageToBase64(filePath);
        // Created lazily and kept, so repeated uploads reuse one dialog that shows the saving
        // text.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "保存中...");
        }
        progressDialog.show();
        subscription.add(ApiManager.getInstance()
                .uploadArchitectureImage(enterpId, imageData, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(EditorProductArchitecture.this, "保存成功");
                    }
                }));
    }
}
