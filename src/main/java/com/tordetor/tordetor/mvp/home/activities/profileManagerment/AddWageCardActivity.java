/*
 * Collects a wage card's holder name, bank, card number and a front photo of the card, sends them
 * to the server, and closes the screen on success. The photo is chosen through PhotoSourceDialog
 * and comes back in onActivityResult, where ImagePicker reports a captured or picked path to
 * showPhoto. That path, kept in cardPhotoPath, is the state that decides two things: whether
 * tapping the image opens the picker, and whether submit may go ahead. submit checks the fields in
 * order, shows a loading dialog, Base64-encodes the photo, and adds the request to the inherited
 * subscription.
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

public class AddWageCardActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankNum)
    EditText etBankNum;
    @BindView(R.id.iv_choosePhoto)
    ImageView ivChoosePhoto;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Path of the chosen card photo. Null or empty means no photo; showPhoto sets it and the
     * delete icon clears it.
     */
    private String cardPhotoPath;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    /**
     * Uses startActivityForResult with the caller's request code, so the caller's onActivityResult
     * receives that code when this screen finishes.
     */
    public static void startForResult(Activity activity, int request) {
        Intent intent = new Intent(activity, AddWageCardActivity.class);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the title text and hides the right-hand title-bar item, which this screen does not
        // use.
        tvCenterTitlebar2.setText("添加工资卡信息");
        tvRightTitlebar2.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_wage_card;
    }


    @OnClick({R.id.iv_choosePhoto, R.id.iv_delete,R.id.btn_submit,R.id.iv_back_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_choosePhoto:
                // The picker opens only while no photo is chosen. Once a photo is shown, taps on
                // it do nothing until the delete icon clears it.
                if (TextUtils.isEmpty(cardPhotoPath)) {
                    PhotoSourceDialog dialog = new PhotoSourceDialog(this);
                    dialog.showDialog();
                }
                break;
            case R.id.iv_delete:
                // Restores the placeholder image and clears the path, so submit asks for a photo
                // again.
                ivDelete.setVisibility(View.GONE);
                ivChoosePhoto.setImageResource(R.drawable.add_pictures);
                cardPhotoPath = null;
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks in a fixed order (name, bank, card number, photo) and shows a toast for the first
     * missing item only. For example, with name and bank filled but the card number blank, the
     * card-number toast appears and no request is sent. Values are not trimmed, so a field holding
     * only spaces passes.
     */
    private void submit() {
        String name = etName.getText().toString();
        String bank;
        String bankNum;
        String image;
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写持卡人姓名");
        } else if (TextUtils.isEmpty(bank = etBank.getText().toString())) {
            ToastUtils.showToast(this, "请输入开户行");
        } else if (TextUtils.isEmpty(bankNum = etBankNum.getText().toString())) {
            ToastUtils.showToast(this, "请输入银行卡号");
        } else if (TextUtils.isEmpty(cardPhotoPath)) {
            ToastUtils.showToast(this, "请选择银行卡正面照");
        } else {
            // The loading dialog is created once and reused across submits.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "提交中...");
            }
            loadingDialog.show();
            // The photo is compressed and encoded on the calling thread before the request is
            // built.
            image = BitmapEncoder.compressImageToBase64(cardPhotoPath);
            // addBankCard takes its arguments as name, bankNum, bank, image, which is not the
            // order in which the fields are validated.
            subscription.add(ApiManager.getInstance().addBankCard(name, bankNum, bank, image, new ApiSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure the dialog is dismissed and ErrorHandler reports the error; the
                    // form keeps its input so the user can submit again.
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    // On success the user sees a toast and the screen finishes.
                    loadingDialog.dismiss();
                    ToastUtils.showToast(AddWageCardActivity.this, "添加成功");
                    finish();
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings screen reopens the photo source dialog. Every
        // other result is handed to ImagePicker.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            PhotoSourceDialog dialog = new PhotoSourceDialog(this);
            dialog.showDialog();
        } else {
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String imagePath, Uri imageUri) {
                    showPhoto(imagePath);
                }

                @Override
                public void onPicked(String imagePath, Uri imageUri) {
                    showPhoto(imagePath);
                }

                // Cropped results are ignored; only captured and picked images reach showPhoto.
                @Override
                public void onCropped(String imagePath) {

                }
            });
        }
    }

    /**
     * Stores the path, loads the image into the photo slot with Glide, and shows the delete icon
     * so the photo can be removed.
     */
    private void showPhoto(String imagePath) {
        cardPhotoPath = imagePath;
        Glide.with(this).load(imagePath).into(ivChoosePhoto);
        ivDelete.setVisibility(View.VISIBLE);
    }
}
