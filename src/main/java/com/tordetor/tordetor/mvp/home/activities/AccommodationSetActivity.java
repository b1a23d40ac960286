/*
 * Lets the user edit the accommodation details of one position: an address and a set of photos,
 * both filled in from the launching intent. A photo is added in stages: the photo view's add
 * callback opens a gallery or camera choice, the camera may first ask for runtime permission, and
 * ImagePicker's result leads to an upload. The upload's returned image reference is then handed to
 * the stored callback. Saving sends the address and the joined photo list, then writes both back
 * into the same intent and returns it with RESULT_UPDATE.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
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

import com.tordetor.tordetor.Data.RequestData.Data_liveImg;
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
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加住宿条件
 */
public class AccommodationSetActivity extends BaseActivity implements ChoosePhotoView.OperationListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * The launching intent is kept so the saved address and photo list can be written back into it
     * as the activity result.
     */
    private Intent intent;
    /**
     * Sent with the save request; getStringExtra gives null when the caller passed no posiId
     * extra.
     */
    private String posiId;
    private ChoiceDialog chooseDialog;
    /**
     * Stored by onAddClick. The upload reports its result here, so it must be set before a picture
     * comes back from the picker.
     */
    private PhotoAdapter.AddCallback photoHelper;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("住宿条件");
        cpv.setOperaTionHelper(this);
        intent = getIntent();
        posiId = intent.getStringExtra("posiId");
        // The photo list and address are prefilled only when the extras are present; an empty
        // address leaves the field blank.
        if (intent.getStringArrayListExtra("pic") != null)
            cpv.setNewDatas(intent.getStringArrayListExtra("pic"));
        if (!TextUtils.isEmpty(intent.getStringExtra("posi_address")))
            etAddress.setText(intent.getStringExtra("posi_address"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accommodation_set;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    private void submit() {
        final String address = etAddress.getText().toString();
        List<String> paths = cpv.getDatas();
        // Saving needs at least one photo or a non-empty address; either one alone is accepted.
        if (paths.size() == 0 && TextUtils.isEmpty(address)) {
            ToastUtils.showToast(this, "补充内容不能为空");
            return;
        }
        // progressDialog is an inherited field, created on the first save and reused after that.
        if (progressDialog == null)
            progressDialog = new LoadingDialog(this, "保存中...");
        progressDialog.show();
        String photoPath = "";
        // Entries are joined with a trailing comma, so entries "a" and "b" become "a,b,". With no
        // photos an empty string is sent.
        if (paths.size() != 0) {
            for (String path : paths)
                photoPath += path + ",";
        }
        subscription.add(ApiManager.getInstance().addPositionAddress(posiId, address, photoPath, new ApiSubscriber() {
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
                ToastUtils.showToast(AccommodationSetActivity.this, "保存成功");
                // The address and photo list go back to the caller in the intent that started this
                // screen, together with RESULT_UPDATE.
                intent.putExtra("posi_address", address);
                intent.putStringArrayListExtra("pic", (ArrayList<String>) cpv.getDatas());
                setResult(ResultCodes.RESULT_UPDATE, intent);
                finish();
            }
        }));
    }

    @Override
    public void onPhotoClick(int position, List<String> paths) {
        // Only the tapped entry is passed to the viewer, although the whole list is available.
        ViewPhotosActivity.start(this, paths.get(position));
    }

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // The view is told at once that the photo is deleted, with no prompt and no server call;
        // the server sees the change only when the user saves.
        callback.onDeleted();
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        // The callback is held in a field because the photo arrives later, after the picker
        // activity and the upload have finished.
        photoHelper = callback;
        showChooseDialog();
    }

    private void showChooseDialog() {
        // The dialog and its callback are built once and reused. The left button opens the gallery
        // and the right button opens the camera.
        if (chooseDialog == null) {
            chooseDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
            chooseDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    chooseDialog.cancel();
                    openGallery();
                }

                @Override
                protected void onRightClick() {
                    chooseDialog.cancel();
                    openCamera();
                }
            });
        }
        chooseDialog.show();
    }

    private void openCamera() {
        int sdk = Build.VERSION.SDK_INT;
        // From API 23 on, camera access needs a runtime grant, so capture starts only from
        // onGranted; older versions capture directly.
        if (sdk >= Build.VERSION_CODES.M)
            requestPermissions(101);
        else
            ImagePicker.getInstance().captureImage(this);
    }

    private void requestPermissions(final int requestCode) {
        // Asks for CAMERA and READ_EXTERNAL_STORAGE under the given request code. A denial or a
        // cancelled settings screen does nothing, so no photo is added.
        PermissionHelper.getInstance().requestPermissions(this, this, requestCode, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePicker.getInstance().captureImage(AccommodationSetActivity.this);
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onSettingCancel() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openGallery() {
        ImagePicker.getInstance().pickImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the permission settings screen retries openCamera, which asks for the
        // permissions again. Every other result goes to ImagePicker.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            openCamera();
        } else {
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String path, Uri uri) {
                    uploadImage(path);
                }

                @Override
                public void onPicked(String path, Uri uri) {
                    uploadImage(path);
                }

                @Override
                public void onCropped(String path) {

                }
            });
        }
    }

    private void uploadImage(String filePath) {
        // loadingDialog is a second inherited dialog, separate from the one submit uses.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "保存中...");
        loadingDialog.show();
        // The image is sent as the string BitmapEncoder makes from the file at filePath, not as
        // the file itself.
        String dest = BitmapEncoder.compressImageToBase64(filePath);
        subscription.add(ApiManager.getInstance().uploadLiveImg(dest, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and the error is reported. No photo is added.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The response is cast to Data_liveImg. Its getImg_url value, not the local path,
                // goes into the photo list, and that is what submit later sends.
                handleImage((Data_liveImg) o);
            }

            public void handleImage(Data_liveImg data) {
                loadingDialog.dismiss();
                photoHelper.onPhotoAdded(data.getImg_url());
            }
        }));
    }
}
