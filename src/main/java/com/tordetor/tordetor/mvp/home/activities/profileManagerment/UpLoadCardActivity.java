/*
 * Lets the user choose front and back ID card photos and upload both in one request. initData
 * shows a tip dialog. Tapping either image slot records the side in photoSide and opens a
 * PhotoSourceDialog. onActivityResult hands the returned photo to ImagePicker, whose callback
 * routes it through showPhoto into the matching preview and path field. submitCards checks both
 * paths, compresses each image to Base64 and uploads them together. On success it hides the
 * operation area and shows the status image.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordetor.tordetor.utils.PhotoSourceDialog;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 上传身份证
 */
public class UpLoadCardActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.iv_identify_body)
    ImageView ivIdentifyBody;
    @BindView(R.id.iv_indentify_back)
    ImageView ivIndentifyBack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_statue)
    ImageView ivStatue;
    @BindView(R.id.ll_operation)
    LinearLayout lloperation;

    /**
     * Both paths stay null until a photo is chosen for that side, and submitCards refuses to
     * upload until both are set.
     */
    private String frontImagePath;
    private String backImagePath;

    /**
     * 0 means the front slot and any other value the back slot. The value is set when a slot is
     * tapped and read later when the picker result returns. A result therefore always lands in
     * whichever slot was tapped last.
     */
    private int photoSide;

    public static void start(Activity activity,String qurryId){
        Intent intent = new Intent(activity,UpLoadCardActivity.class);
        intent.putExtra("queryId",qurryId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("身份证信息");
        tvRightTitlebar2.setVisibility(View.GONE);
        // The tip dialog has no buttons and is shown each time initData runs.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(R.string.idcard_tip)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.iv_identify_body, R.id.iv_indentify_back, R.id.btn_submit, 2131755226})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_identify_body:
                photoSide = 0;
                new PhotoSourceDialog(this).showDialog();
                break;
            case R.id.iv_indentify_back:
                photoSide = 1;
                new PhotoSourceDialog(this).showDialog();
                break;
            case R.id.btn_submit:
                submitCards();
                break;
        }
    }

    private void submitCards() {
        // The front photo is checked first, so when both are missing only the front prompt
        // appears.
        if(TextUtils.isEmpty(frontImagePath)){
            ToastUtils.showToast(this,"请选择身份证，正面照片");
            return;
        }
        if(TextUtils.isEmpty(backImagePath)){
            ToastUtils.showToast(this,"请选择身份证背面照片");
            return;
        }
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"上传中...");
        }
        loadingDialog.show();
        // Both images are compressed synchronously while the call arguments are built, before the
        // request starts and after the loading dialog is shown.
        subscription.add(ApiManager.getInstance().uploadIdentityImg(
                BitmapEncoder.compressImageToBase64(frontImagePath, 1),
                BitmapEncoder.compressImageToBase64(backImagePath, 1),
                new ApiSubscriber() {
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
                // On success the pick-and-submit controls are hidden and the status image replaces
                // them. The chosen paths are kept.
                lloperation.setVisibility(View.GONE);
                ivStatue.setVisibility(View.VISIBLE);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings screen reopens the photo source dialog. photoSide
        // is unchanged, so the retry fills the same slot.
        if(requestCode == PermissionHelper.SETTING_REQUEST_CODE){
            new PhotoSourceDialog(this).showDialog();
        }else {
            // Every other result is passed to ImagePicker to interpret. A captured photo and a
            // picked photo both end up in showPhoto.
            ImagePicker.getInstance().onActivityResult(this,requestCode,resultCode,data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String filePath, Uri fileUri) {
                    showPhoto(filePath);
                }

                @Override
                public void onPicked(String filePath, Uri fileUri) {
                    showPhoto(filePath);
                }

                @Override
                public void onCropped(String croppedPath) {

                }
            });
        }
    }

    /**
     * Shows the photo and stores its path for the side chosen by photoSide. For example, tapping
     * the back slot sets photoSide to 1, so the returned path goes to ivIndentifyBack and
     * backImagePath.
     */
    private void showPhoto(String filePath){
        if(photoSide ==0){
            Glide.with(this).load(filePath).into(ivIdentifyBody);
            frontImagePath = filePath;
        }else {
            Glide.with(this).load(filePath).into(ivIndentifyBack);
            backImagePath = filePath;
        }
    }
}
