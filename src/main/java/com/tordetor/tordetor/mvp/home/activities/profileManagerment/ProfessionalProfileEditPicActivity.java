/*
 * Edits the image set of one archive entry, whose kind comes from the type extra, and hands the
 * final list back to the caller as an activity result. Thumbnails from the passed ImgArrBean list
 * fill a ChoosePhotoView, and its add and delete requests go through uploadImage, which picks the
 * server call for the type. Picked or captured photos arrive in onActivityResult and are sent as
 * Base64, while deletions send the shown thumbnail path. Only after the server answers does
 * handleUploadResult update both the view, through the stored callback, and imgBeans, which keeps
 * the two in step by index.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_liveImg;
import com.tordetor.tordetor.Data.RequestData.ImgArrBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.PhotoSourceDialog;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案图片编辑
 */
public class ProfessionalProfileEditPicActivity extends BaseActivity
        implements ChoosePhotoView.OperationListener {

    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Id of the entry whose images are edited; it is sent with every upload or delete request.
     */
    private String itemId;
    // 类型 int 1作品 0证书 3教育 4实践活动
    private int type;
    /**
     * The launching intent, kept so saveAndExit can return it with the updated list under the same
     * extra key.
     */
    private Intent intent;
    /**
     * Working copy of the entry's images. Index i matches photo i in the view, which
     * handleUploadResult relies on when removing.
     */
    private ArrayList<ImgArrBean> imgBeans;
    /**
     * Held from onAddClick or onDeleteClick until the matching request succeeds; each new click
     * replaces the stored callback.
     */
    private PhotoAdapter.AddCallback addCallback;
    private PhotoAdapter.DeleteCallback removeCallback;

    /**
     * Starts the editor for a result. The caller's requestCode comes back with
     * ResultCodes.RESULT_PIC_EDITED and the edited list under imgArrBeen.
     */
    public static void start(Activity activity, int type, String id, ArrayList<ImgArrBean> beans, int requestCode) {
        Intent intent = new Intent(activity, ProfessionalProfileEditPicActivity.class);
        intent.putParcelableArrayListExtra("imgArrBeen", beans);
        intent.putExtra("Id", id);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRightTitlebar2.setVisibility(View.GONE);
        cpv.setOperaTionHelper(this);
        intent = getIntent();
        itemId = intent.getStringExtra("Id");
        imgBeans = intent.getParcelableArrayListExtra("imgArrBeen");
        // A missing type reads as 0, the certificate kind. A type other than 0, 1, 3 or 4 leaves
        // both titles as the layout set them.
        type = intent.getIntExtra("type",0);
        switch (type) {
            case 0:
                tvCenterTitlebar2.setText("编辑证书");
                tvTitle.setText("上传证书");
                break;
            case 1:
                tvCenterTitlebar2.setText("编辑作品");
                tvTitle.setText("上传作品");
                break;
            case 3:
                tvCenterTitlebar2.setText("编辑学历");
                tvTitle.setText("上传学历");
                break;
            case 4:
                tvCenterTitlebar2.setText("编辑实践活动");
                tvTitle.setText("上传活动");
                break;
        }


        // The image list extra is required here. The view only receives each bean's min value; the
        // full values stay in imgBeans for the result.
        List<String> datas = new ArrayList<>();
        for (ImgArrBean bean : imgBeans) {
            datas.add(bean.getMin());
        }
        cpv.setNewDatas(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profession_profile_editpic;
    }

    @OnClick({R.id.iv_back_titlebar2}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2: {
                saveAndExit();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back also goes through saveAndExit, so every exit returns a result, even when
        // nothing was changed.
        saveAndExit();
    }

    private void saveAndExit() {
        // Writes the edited list into the original intent, so the result still carries Id and type
        // as well.
        intent.putParcelableArrayListExtra("imgArrBeen", imgBeans);
        setResult(ResultCodes.RESULT_PIC_EDITED, intent);
        finish();
    }

    @Override public void onPhotoClick(int position, List<String> photoPaths) {

    }

    @Override public void onDeleteClick(int position, String photoPath, PhotoAdapter.DeleteCallback callback) {
        removeCallback = callback;
        // Action 2 asks the server to delete. The photo path and view position are passed on so
        // that the view and imgBeans change only after success.
        uploadImage(2, photoPath, position);
    }

    @Override public void onAddClick(PhotoAdapter.AddCallback callback) {
        addCallback = callback;
        // The chosen image comes back through onActivityResult, which uploads it with action 1.
        new PhotoSourceDialog(this).showDialog();
    }

    /**
     * Action 1 adds; handleUploadResult treats any other value as a removal. removePosition is
     * only read for removals and is -1 for adds.
     */
    private void uploadImage(int action, final String path, final int removePosition) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请稍后...");
        }
        loadingDialog.show();

        String img = "";

        // For an add, the local file is compressed and sent as Base64. For a removal the path is
        // sent unchanged, which is the thumbnail string the view showed.
        if (action == 1) {
            img = BitmapEncoder.compressImageToBase64(path);
        }else {
            img=path;
        }

        // Only types 0, 1, 3 and 4 send a request. The argument order differs: the certificate and
        // activity calls take the action before the image, while the production and education
        // calls take it after.
        switch (type){
            case 0:
                subscription.add(ApiManager.getInstance()
                        .updateCertificateImage(itemId, action, img, new ApiSubscriber<Data_liveImg>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();

                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Data_liveImg img) {
                                onImageUploaded(img);
                            }

                            // Every branch ends the same way: close the dialog, then apply the
                            // result to the view and to imgBeans.
                            public void onImageUploaded(Data_liveImg img) {
                                loadingDialog.dismiss();
                                handleUploadResult(img, action, removePosition);

                            }
                        }));
                break;
            case 1:
                subscription.add(ApiManager.getInstance()
                        .updateProductionImage(itemId, img, action, new ApiSubscriber<Data_liveImg>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();

                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Data_liveImg img) {
                                onImageUploaded(img);
                            }

                            public void onImageUploaded(Data_liveImg img) {
                                loadingDialog.dismiss();
                                handleUploadResult(img, action, removePosition);

                            }
                        }));
                break;
            case 3:
                subscription.add(ApiManager.getInstance()
                        .updateEducationImage(itemId, img, action, new ApiSubscriber<Data_liveImg>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();

                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Data_liveImg img) {
                                onImageUploaded(img);
                            }

                            public void onImageUploaded(Data_liveImg img) {
                                loadingDialog.dismiss();
                                handleUploadResult(img, action, removePosition);

                            }
                        }));
                break;
            case 4:
                subscription.add(ApiManager.getInstance()
                        .updateActivityImage(itemId, action, img, new ApiSubscriber<Data_liveImg>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();

                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Data_liveImg img) {
                                onImageUploaded(img);
                            }

                            public void onImageUploaded(Data_liveImg img) {
                                loadingDialog.dismiss();
                                handleUploadResult(img, action, removePosition);

                            }
                        }));
                break;

        }

    }

    /**
     * For an add, the view gets the returned thumbnail url and imgBeans gets a new bean holding
     * the thumbnail and full urls. Otherwise the stored delete callback fires and imgBeans drops
     * the same index; for example, deleting the third photo removes imgBeans entry 2.
     */
    private void handleUploadResult(Data_liveImg img, int action, int position) {
        if (action == 1) {
            addCallback.onPhotoAdded(img.getImg_min_url());
            imgBeans.add(new ImgArrBean(img.getImg_min_url(), img.getImg_url()));
        } else {
            removeCallback.onDeleted();
            imgBeans.remove(position);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 请求码 104 时重新打开选图对话框
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            // Returning from the settings screen reopens the source dialog so the user can pick
            // again.
            new PhotoSourceDialog(this).showDialog();
        } else {
            // Other results go to ImagePicker. A captured photo and a picked photo are both
            // uploaded as adds with no position.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override public void onCaptured(String filePath, Uri fileContentUri) {
                    uploadImage(1, filePath, -1);
                }

                @Override public void onPicked(String filePath, Uri fileContentUri) {
                    uploadImage(1, filePath, -1);
                }

                // Cropping results are ignored here.
                @Override public void onCropped(String croppedFilePath) {

                }
            });
        }
    }


}
