/*
 * Binding screen of the registration flow: taps on next and on the code button go to
 * BindPhonePresenter, which reads the trimmed username and code through the view getters and
 * updates the code button and the loading dialog through this activity. initData must run before
 * any click, since every click handler uses the presenter it creates.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.BindPhonePresenter;
import com.tordetor.tordetor.mvp.home.view.BindPhoneView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

/**
 * Binding step: collects a username and an SMS verification code, which BindPhonePresenter reads
 * back through the BindPhoneView getters.
 */
public class PersonalBindingActivity extends BaseActivity implements BindPhoneView {
    /**
     * Static handle to the most recently created screen, assigned in initData so code outside the
     * activity can reach it.
     */
    public static PersonalBindingActivity instance = null;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    private BindPhonePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_account_binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        // The activity is passed both as context and as view, together with the launching Intent
        // and the inherited subscription.
        presenter = new BindPhonePresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }


    @OnClick({R.id.btn_get_verification_code, R.id.btn_next, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.btn_get_verification_code:
                presenter.sendSmsCode();
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }


    /*start implement BindPhoneView*/
    @Override
    public String getUsername() {
        // Trimmed, so an entry of " abc " reaches the presenter as "abc" and a blank field becomes
        // an empty string.
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return etVerificationCode.getText().toString().trim();
    }

    @Override
    public boolean updateVerifyCodeButton(boolean success) {
        // False starts the button's countdown and true resets it; the argument is returned
        // unchanged so the caller can test it inline.
        if (!success) {
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return success;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having created the dialog beforehand.
        loadingDialog.dismiss();
    }
    /*end implement BindPhoneView*/
}
