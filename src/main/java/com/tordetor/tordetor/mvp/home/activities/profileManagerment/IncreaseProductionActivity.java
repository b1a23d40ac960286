/*
 * Lets the user write a new work entry, with a title, chosen photos, a description and an optional
 * link, and submit it. The ChoosePhotoView calls back here through OperationListener. An add click
 * stores its AddCallback and opens the photo source dialog, and onActivityResult later sends the
 * picked or captured file path back through that stored callback. submitProduction checks the
 * three required inputs in order, encodes every photo to Base64, joins the results with commas and
 * posts everything through ApiManager, closing the screen on success.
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

public class IncreaseProductionActivity extends BaseActivity implements ChoosePhotoView.OperationListener {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_url)
    EditText etUrl;
    /**
     * Callback from the latest add click, kept so a path arriving later in onActivityResult
     * reaches the photo view; while it is null, picked photos are dropped.
     */
    private PhotoAdapter.AddCallback addCallback;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, IncreaseProductionActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加作品");
        tvRightTitlebar2.setText("提交");

        // Registers this activity as the listener, so add and delete actions in the photo grid are
        // routed to the methods below.
        cpv.setOperaTionHelper(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_production;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submitProduction();
                break;
        }
    }

    @Override
    public void onPhotoClick(int position, List<String> datas) {

    }

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // Deletion is confirmed at once, with no prompt and no server call; the photo view removes
        // the photo itself through the callback.
        callback.onDeleted();
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        this.addCallback = callback;
        new PhotoSourceDialog(this).showDialog();
    }

    /**
     * Checks run in the order title, photos, description; the first one that fails shows its toast
     * and returns before any dialog or encoding. The link field is not checked and is sent even
     * when empty.
     */
    private void submitProduction() {
        String titlle = etTitle.getText().toString();
        if (TextUtils.isEmpty(titlle)) {
            showToast("请填写作品标题");
            return;
        }
        List<String> datas = cpv.getDatas();
        if (datas.isEmpty()) {
            showToast("请上传作品");
            return;
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写作品说明");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();

        // Each path is compressed to Base64 and followed by a comma, so the string always ends
        // with one; two photos A and B give "A,B,". Encoding runs before the request is made.
        String imageData = "";
        for (String path : datas) {
            imageData = imageData + BitmapEncoder.compressImageToBase64(path) + ",";
        }

        String urlName = etUrl.getText().toString();
        subscription.add(ApiManager.getInstance().addProduction(titlle, imageData,
                content, urlName, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is dismissed and ErrorHandler reports; the screen
                        // stays open with its inputs, so the user can submit again.
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        loadingDialog.dismiss();
                        showToast("添加成功");
                        finish();
                    }
                }));
    }

    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen, which uses the permission request code, reopens
        // the photo source dialog; any other request code is treated as a picker result.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            new PhotoSourceDialog(this).showDialog();
        } else {//选择图片回调
            // ImagePicker reads the result; gallery picks and camera captures both add the path
            // through the stored callback, and crop results are ignored.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data,
                    new ImagePicker.ImagePickerListener() {
                        @Override
                        public void onPicked(String path, Uri uri) {
                            if (addCallback != null) {
                                addCallback.onPhotoAdded(path);
                            }
                        }

                        @Override
                        public void onCaptured(String path, Uri uri) {
                            if (addCallback != null) {
                                addCallback.onPhotoAdded(path);
                            }
                        }

                        @Override
                        public void onCropped(String path) {

                        }
                    });
        }
    }
}
