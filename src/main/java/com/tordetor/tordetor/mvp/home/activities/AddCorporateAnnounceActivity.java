/*
 * Publishes a company announcement with a title, content and photos. Photos are added in stages:
 * the photo view's add callback opens a gallery or camera choice, and ImagePicker then reports
 * back through this activity's own ImagePickerListener methods, which add the local file path to
 * the photo view. On publish each path is encoded by BitmapEncoder and the results are joined. The
 * request is then sent, and the launching intent is returned with RESULT_UPDATE.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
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

import java.util.List;

public class AddCorporateAnnounceActivity extends BaseActivity implements ImagePicker.ImagePickerListener, ChoosePhotoView.OperationListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    /**
     * Stored by onAddClick; onCaptured and onPicked report the local path to it, so it must be set
     * before a picker result arrives.
     */
    private PhotoAdapter.AddCallback photoHelper;
    private ChoiceDialog chooseDialog;
    /**
     * The launching intent is returned unchanged with RESULT_UPDATE after a successful publish.
     */
    private Intent intent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        tvCenterTitlebar2.setText("添加企业公告");
        tvRightTitlebar2.setText("发布");
        cpv.setOperaTionHelper(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_corporate_announce;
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

    private void showChooseDialog() {
        if (chooseDialog == null) {
            chooseDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
            chooseDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    // The dialog is built once and reused. The left button picks from the gallery
                    // and the right button goes through openCamera.
                    chooseDialog.dismiss();
                    ImagePicker.getInstance().pickImage(AddCorporateAnnounceActivity.this);
                }

                @Override
                protected void onRightClick() {
                    chooseDialog.dismiss();
                    openCamera();
                }
            });
        }
        chooseDialog.show();
    }

    private void openCamera() {
        int sdk = Build.VERSION.SDK_INT;
        // API 23 and above need a runtime camera grant, so capture starts from onGranted; below
        // that it starts directly.
        if (sdk >= Build.VERSION_CODES.M)
            requestPermissions(101);
        else
            ImagePicker.getInstance().captureImage(this);
    }

    /**
     * Requests CAMERA and READ_EXTERNAL_STORAGE. Only a cancelled settings screen gives feedback,
     * as a toast; a plain denial does nothing.
     */
    public void requestPermissions(final int requestCode) {
        PermissionHelper.getInstance().requestPermissions(this, this, requestCode, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePicker.getInstance().captureImage(AddCorporateAnnounceActivity.this);
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onSettingCancel() {
                ToastUtils.showToast(MyApplication.getContext(), "您已经取消了拍照权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void submit() {
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, "请填写标题");
            return;
        }
        String content = etContent.getText().toString(); //详情介绍
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写内容");
            return;
        }
        // The dialog is shown before the photos are encoded, so it stays up through both the
        // encoding and the request.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "保存中...");
        loadingDialog.show();
        String photoPath = "";
        List<String> paths = cpv.getDatas();
        // Each photo is encoded by BitmapEncoder and followed by a comma, so two photos give
        // "x,y," where x and y are their encodings. With no photos an empty string is sent.
        if (paths.size() != 0)
            for (String path : paths)
                photoPath += BitmapEncoder.compressImageToBase64(path) + ",";
        subscription.add(ApiManager.getInstance().addAnnouncement(title, content, photoPath, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes, the error is reported, and its message is also
                // logged under the DBG tag.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                Log.i("DBG", "ee " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // No success toast is shown here; the screen just closes with RESULT_UPDATE.
                setResult(ResultCodes.RESULT_UPDATE, intent);
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ImagePicker with this activity as listener, including a return from
        // the permission settings screen, which is not retried here.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, this);
    }

    @Override
    public void onCaptured(String path, Uri scaled) {
        // Captured and picked images are added as local paths and are encoded only at submit.
        photoHelper.onPhotoAdded(path);
    }

    @Override
    public void onPicked(String path, Uri origin) {
        photoHelper.onPhotoAdded(path);
    }

    @Override
    public void onCropped(String path) {

    }

    @Override
    public void onPhotoClick(int position, List<String> paths) {

    }

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // The view is told at once that the photo is removed, with no prompt.
        callback.onDeleted();
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        // The callback is kept in a field because the image arrives later through onCaptured or
        // onPicked.
        photoHelper = callback;
        showChooseDialog();
    }
}
