/*
 * Manages an enterprise or team album: loads its images into an editable photo grid, uploads new
 * ones and deletes existing ones on the server. Grid clicks arrive through the OperationListener
 * methods, which store the grid's callback in a field before showing a dialog, because the server
 * reply comes later and must tell the grid what changed. Adds pass through a gallery/camera choice
 * and a camera permission check to ImagePicker, and each captured or picked image is uploaded at
 * once without cropping. uploadPhoto serves both uploads and deletes, and the grid changes only in
 * its success callback.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.Data.RequestData.Data_Pic_Operation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.widget.cp.PhotoAdapter.AddCallback;
import com.tordetor.tordetor.widget.cp.PhotoAdapter.DeleteCallback;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册管理页面
 */

public class AlbumManagerActivity extends BaseActivity implements ChoosePhotoView.OperationListener {
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    private String enterpId;
    private String teamId;
    private ChoiceDialog pickDialog;
    /**
     * Set in onAddClick and used when an upload succeeds to add the server's URL to the grid; a
     * second add before the first reply replaces it.
     */
    private AddCallback uploadCallback;
    /**
     * Set in onDeleteClick and called only after the server confirms the delete.
     */
    private DeleteCallback deleteCallback;
    private ConfirmDialog deleteDialog;
    /**
     * Photo awaiting delete confirmation; it is a field because the confirm dialog and its
     * callback are built once, so they must read the latest value rather than the first photo.
     */
    private String pendingPath;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        teamId = intent.getStringExtra("teamId");

        String title = intent.getStringExtra("title");
        tvCenterTitlebar1.setText(title);

        cpv.setOperaTionHelper(this);

        // Fetches the current album; on success the grid is replaced with the returned URLs
        // through setNewDatas.
        loadPhotos();

    }

    public static void start(Activity activity, String enterpId, String teamId, String title) {
        Intent intent = new Intent(activity, AlbumManagerActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void loadPhotos() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();

        // Null or empty ids are sent as empty strings; on failure the grid is left as it was.
        subscription.add(ApiManager.getInstance().getTeamImage(TextUtils.isEmpty(enterpId) ? "" : enterpId, TextUtils.isEmpty(teamId) ? "" : teamId, new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                showPhotos((Data_PicOperation) o);
            }

            public void showPhotos(Data_PicOperation photos) {
                loadingDialog.dismiss();

                cpv.setNewDatas(photos.getImg_url());
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_manager;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    @Override
    public void onPhotoClick(int position, List<String> datas) {
        // datas is the grid's own list, so position indexes straight into it.
        ViewPhotosActivity.start(this, datas.get(position));
    }

    @Override
    public void onDeleteClick(final int position, final String photo, DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
        showDeleteConfirm(photo);
    }

    @Override
    public void onAddClick(AddCallback addCallback) {
        uploadCallback = addCallback;
        showPickDialog();
    }


    private void showDeleteConfirm(final String photo) {
        pendingPath = photo;
        // Created on first use and reused; the left button only cancels, leaving pendingPath and
        // deleteCallback for the next attempt to overwrite.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog("提示", "确认要删除该图片吗?", this);
            deleteDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    deleteDialog.cancel();
                }

                @Override
                protected void onRightClick() {
                    deleteDialog.cancel();
                    deletePhoto();
                }
            });
        }
        deleteDialog.show();
    }

    private void deletePhoto() {
        // Deletion reuses the upload request with type 2, sending the stored photo string as img
        // instead of image data.
        uploadPhoto(pendingPath, 2);
    }

    private void showPickDialog() {
        if (pickDialog == null) {
            pickDialog = new ChoiceDialog(AlbumManagerActivity.this, R.style.MyDialogStyle);
            pickDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    pickDialog.cancel();
                    openGallery();
                }

                @Override
                protected void onRightClick() {
                    pickDialog.cancel();
                    checkCameraPermission();
                }
            });
        }
        pickDialog.show();
    }

    /**
     * 激活照相
     */
    private void checkCameraPermission() {
        // Android 6.0 (M) and later need a runtime request; older versions open the camera
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(101);
        } else {
            ImagePicker.getInstance().captureImage(this);
        }
    }

    // request multi permission
    private void requestPermissions(int requestCode) {

        // Requests CAMERA and READ_EXTERNAL_STORAGE with code 101; only onGranted opens the
        // camera, a denial does nothing, and cancelling the settings prompt closes this screen.
        PermissionHelper.getInstance().requestPermissions(this, this, requestCode,
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onGranted() {

                        ImagePicker.getInstance().captureImage(AlbumManagerActivity.this);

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
            // Re-checks permission after the user returns from system settings, so the camera
            // opens if access was granted there.
            checkCameraPermission();
        } else {
            // Captured and picked images are uploaded straight away, which is why onCropped does
            // nothing here.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String imagePath, Uri imageUri) {
                    // capture image
                    uploadPhoto(imagePath, 1);
                }

                @Override
                public void onPicked(String imagePath, Uri imageUri) {
                    // picked image
                    uploadPhoto(imagePath, 1);

                }

                @Override
                public void onCropped(String s) {

                }
            });
        }
    }

    // type 1 uploads a new image, type 2 deletes an existing one
    private void uploadPhoto(String path, final int type) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(AlbumManagerActivity.this, "请求中...");
        }
        loadingDialog.show();

        Map<String, String> params = new HashMap<>();
        // type is sent as its decimal string, "1" or "2".
        params.put("types", type + "");
        // Exactly one owner key is sent: team_id when teamId is non-empty, otherwise enterp_id;
        // for example an empty teamId with a type 1 upload gives the keys types=1, enterp_id and
        // img.
        if (TextUtils.isEmpty(teamId)) {
            params.put("enterp_id", enterpId);
        } else {
            params.put("team_id", teamId);
        }
        // Uploads send a compressed Base64 image, while deletes send the stored photo string
        // unchanged.
        if (type == 1) {
            params.put("img", BitmapEncoder.compressImageToBase64(path));
        } else {
            params.put("img", path);
        }
        subscription.add(ApiManager.getInstance().postSignedRequestWithResult(ApiEndpoints.albumImageUploadPath, params, new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                // Also logs the message under the DEV tag; neither stored callback runs, so the
                // grid is left unchanged.
                Log.i("DEV", "error " + e.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                showUploadResult((Data_Pic_Operation) o);
            }

            public void showUploadResult(Data_Pic_Operation data_pic_operation) {
                loadingDialog.dismiss();
                // The view changes only after success: type 1 adds the URL the server returns,
                // and type 2 removes the confirmed photo.
                if (type == 1) {
                    uploadCallback.onPhotoAdded(data_pic_operation.getImg_url());
                } else {
                    deleteCallback.onDeleted();
                }
            }
        }));
    }

}
