/*
 * Shows a form for adding a social security card, or editing one when card data is passed in.
 * initData fills the fields from a Data_SinCard extra if one is present. Choosing a photo goes
 * through PhotoSourceDialog and ImagePicker into showPhoto, which shows the photo and
 * Base64-encodes it into imageUrl on a new thread. submit checks each field in turn and sends
 * everything, plus sinCardId, through addIdentityInfo, closing the screen on success.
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
import com.tordetor.tordetor.Data.RequestData.Data_SinCard;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.IdCardValidator;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.PhotoSourceDialog;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;

public class AddSocialSecurityCardActivity extends BaseActivity {


    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_indetify)
    EditText etIndetify;
    @BindView(R.id.et_computerNum)
    EditText etComputerNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_choosePhoto)
    ImageView ivChoosePhoto;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Holds either the prefilled card's image URL or the Base64 text of a newly chosen photo, and
     * submit sends whichever it holds. Null or empty means there is no photo: picking is allowed
     * again and submit refuses.
     */
    private String imageUrl;
    /**
     * Starts at 0, so it stays 0 when start did not send a "sinCardId" extra.
     */
    private int sinCardId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加社保卡");

        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        sinCardId = intent.getIntExtra("sinCardId",sinCardId);

        Data_SinCard sinCard = (Data_SinCard) intent.getSerializableExtra("sinCard");

        // Without a card extra the form stays blank and the delete view keeps its layout
        // visibility.
        if(sinCard != null) {
            etName.setText(sinCard.getRealname());
            etIndetify.setText(sinCard.getIdentity());
            etComputerNum.setText(sinCard.getPerson_code());
            etPhone.setText(sinCard.getMobile());
            imageUrl = sinCard.getImg_url();
            Glide.with(AddSocialSecurityCardActivity.this).load(sinCard.getImg_url()).into(ivChoosePhoto);
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_add_social_security_card;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.iv_choosePhoto, R.id.iv_delete, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choosePhoto:
                // While an image is set, tapping the photo does nothing. The delete view has to
                // clear it first.
                if (TextUtils.isEmpty(imageUrl)) {
                    new PhotoSourceDialog(AddSocialSecurityCardActivity.this).showDialog();
                }
                break;
            case R.id.iv_delete:
                ivDelete.setVisibility(View.GONE);
                ivChoosePhoto.setImageResource(R.drawable.add_pictures);
                // Resetting imageUrl lets the photo view open the picker again, and makes submit
                // stop at the photo check.
                imageUrl = null;
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }
    }
    /**
     * Checks run in on-screen order: name, ID number, computer number, phone and then photo. The
     * first failure shows a toast and returns, so only one message shows at a time.
     */
    private void submit(){
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写参保人姓名");
            return;
        }
        String identity = etIndetify.getText().toString();
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.showToast(this, "请填写身份证号码");
            return;
        }
        // Stops without showing a toast of its own if the ID number fails IdCardValidator.
        if (!IdCardValidator.isValidIdCard(identity)) {
            return;
        }
        String computerNum = etComputerNum.getText().toString();
        if (TextUtils.isEmpty(computerNum)) {
            ToastUtils.showToast(this, "请填写电脑号");
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请填写手机号码");
            return;
        }

        if (!StringValidator.isValidPhone(phone)) {
            ToastUtils.showToast(this, "请填写正确手机号码");
            return;
        }

        // The photo is checked after all text fields, so text errors are reported first.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(this, "请选择社保卡正面照");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();
        // addIdentityInfo is sent the same values that the fields and imageUrl held when the
        // checks passed.
        subscription.add(ApiManager.getInstance().addIdentityInfo(name, identity, computerNum, phone, imageUrl,sinCardId, new ApiSubscriber() {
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
                ToastUtils.showToast(AddSocialSecurityCardActivity.this, "添加成功");
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PermissionHelper.SETTING_REQUEST_CODE){
            new PhotoSourceDialog(AddSocialSecurityCardActivity.this).showDialog();
        }else {
            ImagePicker.getInstance().onActivityResult(AddSocialSecurityCardActivity.this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String captureImagePath, Uri captureImageUri) {
                    showPhoto(captureImagePath);
                }

                @Override
                public void onCropped(String croppedImagePath) {

                }

                @Override
                public void onPicked(String pickedImagePath, Uri pickedImageUri) {
                    showPhoto(pickedImagePath);
                }
            });
        }
    }

    /**
     * Shows the photo and the delete view right away. imageUrl is only replaced when the
     * background encoding finishes, and until then it keeps its previous value.
     */
    private void showPhoto(final String path) {
        Glide.with(AddSocialSecurityCardActivity.this).load(path).into(ivChoosePhoto);
        ivDelete.setVisibility(View.VISIBLE);
        // The encoding runs on a new thread, so compressing the image does not block the UI
        // thread.
        ThreadUtils.runOnNewThread(new Runnable() {
            @Override
            public void run() {
                imageUrl = BitmapEncoder.compressImageToBase64(path);
            }
        });
    }

    /**
     * Passing a card fills the form for editing. sinCardId is always sent to addIdentityInfo.
     */
    public static void  start(Activity activity, int sinCardId,Data_SinCard sinCard) {
        Intent intent  =new Intent(activity,AddSocialSecurityCardActivity.class);
        intent.putExtra("sinCardId",sinCardId);
        intent.putExtra("sinCard",sinCard);
        activity.startActivity(intent);
    }
}
