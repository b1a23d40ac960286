/*
 * Lets the user change avatar, nickname and gender, acting as the EditProfileView for
 * ProfileEditPresenter2. Clicks, activity results and the back key are passed to the presenter,
 * which answers through the view methods to fill the fields, show or hide the saving dialog and
 * load the head image. The gender field is shared state: the presenter sets it through setGender,
 * the radio group updates it on each check change, and getGender hands it back. initData creates
 * the presenter and confirmListener, so every handler here relies on it having run first.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ProfileEditPresenter2;
import com.tordetor.tordetor.mvp.home.view.EditProfileView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

public class EditProfileActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        EditProfileView {
    @BindView(R.id.civ_editprofile)
    CircleImageView ivhead;
    @BindView(R.id.et_nickname_editor)
    EditText etNicknameEditor;
    @BindView(R.id.rb_man_editor)
    RadioButton rbManEditor;
    @BindView(R.id.rv_woman_editor)
    RadioButton rbwoman;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rg_editor)
    RadioGroup rg;

    /**
     * Built on the first avatar tap and reused afterwards, always with confirmListener as its
     * callback.
     */
    private ChoiceDialog confirmDialog;
    private ConfirmCallback confirmListener;
    private ProfileEditPresenter2 presenter;
    // 1 = male, 2 = female
    private int gender;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑个人资料");
        presenter = new ProfileEditPresenter2(this, this, getIntent(), subscription);

        // Each button closes the choice dialog before acting: the left one calls openPhotoPicker
        // with argument 1, the right one goes through checkCameraPermission.
        confirmListener = new ConfirmCallback() {
            @Override
            protected void onLeftClick() {
                confirmDialog.cancel();
                presenter.openPhotoPicker(1);
            }

            @Override
            protected void onRightClick() {
                confirmDialog.cancel();
                presenter.checkCameraPermission();
            }
        };

        // Registered after the presenter exists; check changes, including those caused by
        // setChecked in setGender, keep the gender field in step with the radio buttons.
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.civ_editprofile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                // The title bar back button leaves through the presenter rather than finish(), the
                // same path as the hardware back key.
                presenter.finishWithResult();
                break;
            case R.id.tv_right_titlebar2:
                presenter.saveProfile();
                break;
            case R.id.civ_editprofile:
                if (confirmDialog == null) {
                    confirmDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    confirmDialog.setCallback(confirmListener);
                }
                confirmDialog.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, whatever its request code, is handed to the presenter together with this
        // activity.
        presenter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading already created loadingDialog, which stays null until then.
        loadingDialog.dismiss();
    }

    @Override
    public void loadHeadImage(String url) {
        // Uses the application context, so the request is tied to the application's lifetime
        // rather than this activity's; caches both source and transformed images on disk and
        // center-crops into the avatar view.
        Glide.with(MyApplication.getInstance()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .into(ivhead);
    }

    @Override
    public void loadHeadImageWithoutCache(String url) {
        // Same chain as loadHeadImage, but without the DiskCacheStrategy.ALL argument and the extra a() call.
        Glide.with(MyApplication.getInstance()).load(url).into(ivhead);
    }

    @Override
    public void setNickname(String nickname) {
        etNicknameEditor.setText(nickname);
    }

    @Override
    public void setGender(int gender) {
        // Stored before the buttons change; a value other than 1 or 2, such as 0, is kept in the
        // field but leaves both radio buttons as they were.
        this.gender = gender;

        switch (gender) {
            case 1:
                rbManEditor.setChecked(true);
                break;
            case 2:
                rbwoman.setChecked(true);
                break;
        }
    }

    @Override
    public String getNickname() {
        return etNicknameEditor.getText().toString().trim();
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 after the group is cleared, leaves gender unchanged.
        switch (checkedId) {
            case R.id.rb_man_editor:
                gender = 1;
                break;
            case R.id.rv_woman_editor:
                gender = 2;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed, so the presenter decides how the screen closes;
        // other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            presenter.finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
