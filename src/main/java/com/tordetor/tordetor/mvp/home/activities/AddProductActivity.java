/*
 * Lets the user attach product photos and a description, then submits them for an enterprise and
 * returns a result to the caller. start launches it for a result with the enterprise id, and the
 * photo grid reports clicks back through the OperationListener methods. Adding a photo goes
 * through a gallery/camera choice dialog and a camera permission check, then ImagePicker's capture
 * or pick, a crop, and finally cpv.addPhoto. Photos stay local until submitProduct, which
 * Base64-encodes each one and sends them all in one request.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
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
import com.tordetor.tordetor.widget.cp.PhotoAdapter.AddCallback;
import com.tordetor.tordetor.widget.cp.PhotoAdapter.DeleteCallback;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

import java.util.List;

public class AddProductActivity extends BaseActivity implements ChoosePhotoView.OperationListener {

    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.et_productDescribe)
    EditText etProduct;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;

    /**
     * Read from the launching intent in initData and sent with the submission; getStringExtra
     * gives null when the extra is absent.
     */
    private String enterpId;
    private ChoiceDialog pickDialog;
    private AddCallback photoOperation;
    /**
     * Launching intent, kept so the same intent, with its enterpId extra, is handed back through
     * setResult on success.
     */
    private Intent intent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加产品");

        intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");

        cpv.setOperaTionHelper(this);

    }

    /**
     * Uses startActivityForResult so the caller's onActivityResult gets ResultCodes.SUCCESS under
     * request code code after a successful save.
     */
    public static void start(Activity activity, String enterpId, int code) {
        Intent intent = new Intent(activity, AddProductActivity.class);
        intent.putExtra("enterpId", enterpId);
        activity.startActivityForResult(intent, code);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submitProduct();
                break;
        }
    }

    /**
     * 提交产品
     */
    private void submitProduct() {
        // Validation runs before any dialog or encoding: a null or empty photo list, then an empty
        // description, each stop with a toast and send nothing.
        List<String> datas = cpv.getDatas();
        if (datas == null || datas.size() == 0) {
            ToastUtils.showToast(this, "请添加产品图片");
            return;
        }
        if (TextUtils.isEmpty(etProduct.getText())) {
            ToastUtils.showToast(this, "请填写产品描述");
            return;
        }
        // loadingDialog is an inherited field, created on first submit and reused; onError and
        // onNext both dismiss it, onCompleted does not.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中");
        }
        loadingDialog.show();

        String productDescri = etProduct.getText().toString();

        String base64String = "";

        // Builds one comma-terminated string in grid order; for two photos A and B it is A's
        // Base64, a comma, B's Base64 and a trailing comma.
        for (String path : datas) {
            base64String = base64String + BitmapEncoder.compressImageToBase64(path) + ",";
        }
        // Added to the inherited subscription so the request is held there; onNext marks success,
        // while onError leaves the activity open with its entered data.
        subscription.add(ApiManager.getInstance().addCompanyProduct(enterpId, productDescri, base64String, new ApiSubscriber() {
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
                ToastUtils.showToast(AddProductActivity.this, "添加成功");
                // Reports success to the launcher before finishing; without it the caller would
                // receive the default canceled result.
                setResult(ResultCodes.SUCCESS, intent);

                finish();
            }
        }));
    }


    @Override
    public void onPhotoClick(int position, List<String> datas) {
        ViewPhotosActivity.start(this, datas.get(position));
    }

    @Override
    public void onDeleteClick(final int position, final String photo, final DeleteCallback deleteCallback) {
        // Removal is confirmed at once with no dialog or server call, since photos here exist only
        // locally until submission.
        deleteCallback.onDeleted();
    }

    @Override
    public void onAddClick(AddCallback addCallback) {
        photoOperation = addCallback;
        // The choice dialog is created on first use and reused; its left button opens the gallery
        // and its right button the camera.
        if (pickDialog == null) {
            pickDialog = new ChoiceDialog(AddProductActivity.this, R.style.MyDialogStyle);
            pickDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    pickDialog.cancel();
                    openGallery();
                }

                @Override
                protected void onRightClick() {
                    pickDialog.cancel();
                    openCamera();
                }
            });
        }
        pickDialog.show();
    }

    /**
     * 激活照相
     */
    private void openCamera() {
        // Runtime permissions apply from Android 6.0 (M); on older versions they are granted at
        // install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(101);
        } else {
            ImagePicker.getInstance().captureImage(this);

        }
    }

    // request multi permission
    private void requestPermissions(int requestCode) {

        // Asks for CAMERA and READ_EXTERNAL_STORAGE with request code 101; only onGranted opens
        // the camera, a denial does nothing, and cancelling the settings prompt closes this
        // screen.
        PermissionHelper.getInstance().requestPermissions(this, this, requestCode,
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onGranted() {

                        ImagePicker.getInstance().captureImage(AddProductActivity.this);

                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onSettingCancel() {
                        finish();
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 激活相册
     */
    private void openGallery() {
        ImagePicker.getInstance().pickImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning from the permission settings screen
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            // Re-runs the permission check after the user comes back from system settings, so the
            // camera opens if access was granted there.
            openCamera();
        } else {
            // Every other result goes to ImagePicker; a capture or a gallery pick is sent to
            // cropping, and only the cropped file is added to the grid.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String imagePath, Uri imageUri) {
                    // capture image
                    ImagePicker.getInstance().cropImage(AddProductActivity.this, imagePath, 0);
                }

                @Override
                public void onPicked(String imagePath, Uri imageUri) {
                    // picked image

                    ImagePicker.getInstance().cropImage(AddProductActivity.this, imagePath, 0);
                }

                @Override
                public void onCropped(String imagePath) {
                    // cropped image
                    cpv.addPhoto(imagePath);
                }
            });
        }
    }
}
