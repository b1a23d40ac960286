/*
 * Collects one or more photos and a summary, then submits them as a certificate or as a practice
 * activity depending on the launch type. ChoosePhotoView manages the photo list and calls back
 * here to add or delete a photo. A photo request opens PhotoSourceDialog, and its result comes
 * back through onActivityResult and ImagePicker. submit checks the inputs, encodes the photos,
 * picks one of two ApiManager calls by type, and closes the screen only on success.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.PhotoSourceDialog;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.List;

public class AddCertificateActivity extends BaseActivity implements ChoosePhotoView.OperationListener {

    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    @BindView(R.id.et)
    EditText et;
    /**
     * The add callback from the most recent onAddClick. onActivityResult gives it each captured or
     * picked path. While it is null, for example before any add request, picked images are
     * ignored.
     */
    private PhotoAdapter.AddCallback operationHelper;
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRightTitlebar2.setText("提交");
        cpv.setOperaTionHelper(this);
        // type starts at 0, so without a "type" extra it stays 0, the certificate mode. start
        // always sends the extra.
        type = getIntent().getIntExtra("type",type);
        // 0 selects the certificate title; any other value selects the practice-activity title,
        // matching the branch taken in submit.
        tvCenterTitlebar2.setText(type ==0 ?"添加证书":"添加实践活动");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcertificate;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    @Override
    public void onPhotoClick(int position, List<String> photos) {

    }

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // Confirms the deletion at once, with no prompt and no server call.
        callback.onDeleted();
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback addCallback) {
        operationHelper = addCallback;
        new PhotoSourceDialog(AddCertificateActivity.this).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with PermissionHelper.SETTING_REQUEST_CODE reopens the photo-source dialog.
        // Every other result goes to ImagePicker.
        if(requestCode == PermissionHelper.SETTING_REQUEST_CODE){
            new PhotoSourceDialog(AddCertificateActivity.this).showDialog();
        }else {
            ImagePicker.getInstance().onActivityResult(AddCertificateActivity.this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String captureImagePath, Uri captureImageUri) {
                    if (operationHelper != null) {
                        operationHelper.onPhotoAdded(captureImagePath);
                    }
                }

                @Override
                public void onCropped(String croppedImagePath) {

                }

                @Override
                public void onPicked(String pickedImagePath, Uri pickedImageUri) {
                    if (operationHelper != null) {
                        operationHelper.onPhotoAdded(pickedImagePath);
                    }
                }
            });
        }

    }
    /**
     * Checks inputs in order, photos first and then the summary, and stops at the first failure
     * with a toast. The loading dialog is created once and reused on later submits.
     */
    private void submit(){
        List<String> datas = cpv.getDatas();
        if (datas.isEmpty()) {
            ToastUtils.showToast(this,"请至少上传一张图片");
            return;
        }
        String summary = et.getText().toString();
        if(TextUtils.isEmpty(summary)){
            ToastUtils.showToast(this,"请填写概述");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();

        // Encodes each photo on the calling thread and adds a comma after every one. For example,
        // two photos give "A,B,", with a trailing comma, and one photo gives "A,".
        String encodedImages = "";
        for (int i = 0; i < datas.size(); i++) {
            encodedImages += BitmapEncoder.compressImageToBase64(datas.get(i)) + ",";
        }
        // type 0 calls addCertificate(images, summary). Any other type calls
        // updateSummary(summary, images), which takes the same two values in the opposite order.
        // Both subscriptions are kept in subscription.
        subscription.add(type == 0?ApiManager.getInstance().addCertificate(encodedImages, summary, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and the screen stays open, so the user can edit and
                // submit again.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // Only a successful response closes the screen.
                loadingDialog.dismiss();
                finish();
            }
        }):ApiManager.getInstance().updateSummary(summary,encodedImages,new ApiSubscriber() {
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
                finish();
            }
        }));
    }

    /**
     * Sends the type that initData reads: 0 for a certificate, any other value for a practice
     * activity.
     */
    public static void start(Activity activity,int type) {
        Intent intent =new Intent(activity,AddCertificateActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

}
