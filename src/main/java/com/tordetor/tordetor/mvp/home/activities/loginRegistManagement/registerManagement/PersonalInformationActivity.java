/*
 * Profile step of registration: the user picks an avatar through a two-choice dialog, chooses a
 * gender and types a nickname and email, and RegisterInfoPresenter reads these through the view
 * getters when next is tapped. Image results come back through onActivityResult and are handed to
 * the presenter, and loadAvatar shows a picture by URL. Gender lives in one int field that
 * setGender, the radio click handlers and the RadioGroup listener all write, and the back key is
 * routed to the presenter instead of closing the screen directly.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.RegisterInfoPresenter;
import com.tordetor.tordetor.mvp.home.view.RegisterInfoView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Profile step: avatar, nickname, gender and email, read by RegisterInfoPresenter through the
 * RegisterInfoView getters.
 */
public class PersonalInformationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        RegisterInfoView {

    //性别 1.男 2.女
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_nickname)
    EditText etNickName;
    @BindView(R.id.rbtn_man)
    RadioButton rbMan;
    @BindView(R.id.rbtn_woman)
    RadioButton rbWoMan;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Static handle to the latest created screen, assigned in initData.
     */
    private static PersonalInformationActivity instance = null;
    private RegisterInfoPresenter presenter;

    /**
     * Built in initData and attached to the dialog when the dialog is first created on an avatar
     * tap.
     */
    private ConfirmCallback photoPickListener;
    private ChoiceDialog photoPickDialog;

    /**
     * Starts as 1 through setGender(1) in initData and is what getGender reports.
     */
    private int gender;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_account_information;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new RegisterInfoPresenter(this, this, getIntent(), subscription);
        // Each choice cancels the dialog before asking the presenter to act: the first calls
        // takePhoto(1), the second pickAvatar.
        photoPickListener = new ConfirmCallback() {
            @Override
            protected void onFirstChoice() {
                photoPickDialog.cancel();
                presenter.takePhoto(1);
            }

            @Override
            protected void onSecondChoice() {
                photoPickDialog.cancel();
                presenter.pickAvatar();
            }
        };
        // The listener is registered before setGender(1), so the default check also passes through
        // onCheckedChanged and writes the same value 1.
        rgSex.setOnCheckedChangeListener(this);
        setGender(1);
    }

    @OnClick({R.id.iv_photo, R.id.btn_next, R.id.rbtn_man, R.id.rbtn_woman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // The dialog is built lazily on the first avatar tap and reused afterwards.
                if (photoPickDialog == null) {
                    photoPickDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    photoPickDialog.setCallback(photoPickListener);
                }
                photoPickDialog.show();
                break;
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.rbtn_man:
                setGender(1);
                break;
            case R.id.rbtn_woman:
                setGender(2);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the presenter together with
        // this activity.
        presenter.handleImageResult(this, requestCode, resultCode, data);
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showSavingLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void loadAvatar(String url) {
        Glide.with(MyApplication.getContext()).load(url).into(ivPhoto);
    }

    /**
     * Values other than 1 and 2 are stored but check neither button.
     */
    public void setGender(int gender) {
        this.gender = gender;
        switch (gender) {
            case 1:
                rbMan.setChecked(true);
                break;
            case 2:
                rbWoMan.setChecked(true);
                break;
        }
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public String getNickname() {
        return etNickName.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Keeps the field in step when a button is checked by the user or by setGender; other ids
        // leave it unchanged.
        switch (id) {
            case R.id.rbtn_man:
                gender = 1;
                break;

            case R.id.rbtn_woman:
                gender = 2;
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is consumed and handed to finishWithResult, so the default finish does not
        // run; every other key goes to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            presenter.finishWithResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
