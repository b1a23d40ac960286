/*
 * Collects a new education record (school, degree, one or more photos and a description) and posts
 * it with addEducationRecord. Photos arrive through ChoosePhotoView: its add button calls
 * onAddClick, which saves the AddCallback and opens PhotoSourceDialog. The camera or gallery
 * result then comes back through onActivityResult, where ImagePicker passes the file path to the
 * saved callback. On submit, the chosen paths are compressed to Base64 and joined into one string
 * before the request is sent. Success closes the screen without returning a result.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class EducationAddActivity extends BaseActivity implements ChoosePhotoView.OperationListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_degree)
    EditText etDegree;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    /**
     * Set in onAddClick and used in onActivityResult. A picked or captured photo reaches the view
     * only after an add click has stored this callback.
     */
    private PhotoAdapter.AddCallback photoHelper;
 
    /**
     * Uses startActivity, so the caller gets no result back when a record is added.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EducationAddActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加学历");
        tvRightTitlebar2.setText("提交");
        // Registers this activity as the photo view's listener, so add, delete and photo clicks
        // reach the overrides below.
        cpv.setOperaTionHelper(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_add_activity;
    }

    /**
     * Checks school, degree, the photo list and description, in that order, and stops at the first
     * failure with its own toast. At least one photo is required.
     */
    private void submit() {
        final String school = etSchool.getText().toString();
        if (TextUtils.isEmpty(school)) {
            ToastUtils.showToast(this, "请填写学校名称");
            return;
        }
        final String degree = etDegree.getText().toString();
        if (TextUtils.isEmpty(degree)) {
            ToastUtils.showToast(this, "请填写学位");
            return;          
        }
        final List<String> images = cpv.getDatas();
        if (images.isEmpty()) {
            ToastUtils.showToast(this, "请上传学历");
            return;
        }
        final String describe = etDescribe.getText().toString();
        if (TextUtils.isEmpty(describe)) {
            ToastUtils.showToast(EducationAddActivity.this, "请填写概述说明");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "添加中...");
        }
        loadingDialog.show();

        // comma-separated list of encoded images
        String img_arr = "";
        // Each encoded image is followed by a comma, including the last one. Two photos give
        // "A,B,", where A and B are their Base64 strings.
        for (int i = 0; i < images.size(); i++) {
            // Every photo is compressed and encoded here before the request is made, while the
            // loading dialog is already showing.
            String encodedImage = BitmapEncoder.compressImageToBase64(images.get(i));
            img_arr += encodedImage;
            img_arr += ",";
        }

        subscription.add(ApiManager.getInstance().addEducationRecord(
                school,
                degree,
                img_arr,
                describe,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object response) {
                        // On success the screen just closes; nothing is passed back to the caller.
                        loadingDialog.dismiss();
                        ToastUtils.showToast(EducationAddActivity.this, "添加成功");
                        finish();
                    }
                }
        ));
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
            default:
                break;
        }
    }

    @Override
    public void onPhotoClick(int position, List<String> datas) {
        
    }

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // Deletion is confirmed straight away with no prompt, so the photo view removes the item
        // at once.
        callback.onDeleted();
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback helper) {
        photoHelper = helper;
        new PhotoSourceDialog(this).showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the permission settings screen reopens the photo source dialog so the
        // user can choose again. Every other request code is left to ImagePicker to match.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            new PhotoSourceDialog(this).showDialog();
        } else {
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data,
                new ImagePicker.ImagePickerListener() {
                    @Override
                    public void onCaptured(String filepath, Uri uri) {
                        // Captured and picked photos take the same path into the photo view; the
                        // cropped callback adds nothing.
                        photoHelper.onPhotoAdded(filepath);
                    }

                    @Override
                    public void onCropped(String filepath) {
                    }

                    @Override
                    public void onPicked(String filepath, Uri uri) {
                        photoHelper.onPhotoAdded(filepath);
                    }
                }
            );
        }
    }
}
