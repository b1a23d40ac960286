/*
 * Enterprise login screen that uses an SMS verification code and acts as the LoginView of a
 * LoginPresenter. Taps on send-code, register, forgot-password, agreement and login go to the
 * presenter. The presenter can read the trimmed username, the code and the agreement checkbox
 * through the getters, and control the send-code button, toasts and loading dialog through the
 * other LoginView methods. initData also installs a VerifyCodeHandler as ThreadUtils.mainHandler,
 * so messages posted to that shared handler update this activity's button. The username-login link
 * and the return button both simply finish the activity.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.LoginPresenter;
import com.tordetor.tordetor.mvp.home.view.LoginView;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

import java.lang.ref.WeakReference;

/**
 * 企业用户验证码登录
 */

public class EnterpriseVerificationLoginActivity extends BaseActivity implements LoginView {
    /**
     * Static handle to the running instance. It is set in initData, and onDestroy resets it only
     * if it still refers to this activity.
     */
    private static EnterpriseVerificationLoginActivity instance = null;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;
    private LoginPresenter presenter;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new LoginPresenter(this, this, getIntent(), subscription);
        cbTy.setChecked(true);
        // The dialog is created here with its own login text, so after initData has run,
        // showLoading never needs to create one.
        loadingDialog = new LoadingDialog(this, "正在登录...");
        //设置倒计时用的handler
        ThreadUtils.mainHandler = new VerifyCodeHandler(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_verification_login;
    }


    @OnClick({R.id.tv_username_login, R.id.btn_get_verification_code, R.id.btn_forget_pwd, R.id.btn_register, R.id.btn_login, R.id.btn_user_agreement, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_username_login:
                // The username-login link only finishes this screen and does not start another.
                finish();
                break;
            case R.id.btn_get_verification_code:
                presenter.sendSms();
                break;
            case R.id.btn_register://这跳转到注册的界面
                presenter.gotoRegister();
                break;
            case R.id.btn_forget_pwd://这跳转到忘记密码
                presenter.gotoForgetPassword();
                break;
            case R.id.btn_user_agreement://这跳转到用户协议的界面
                presenter.gotoAgreement();
                break;
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_login://这是登录
                // This activity does no checkbox test before login; the presenter can get the
                // checkbox state through isAgreementChecked.
                presenter.login();
                break;
        }
    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return etVerificationCode.getText().toString().trim();
    }

    /**
     * false starts the countdown and true resets the button; the argument is returned as is.
     */
    @Override
    public boolean updateVerifyCodeButton(boolean available) {
        if (!available) {
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return available;
    }

    @Override
    public boolean isAgreementChecked() {
        return cbTy.isChecked();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showToast(MyApplication.getInstance(), str);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog created in initData or in showLoading.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * A static nested class that holds the activity only weakly, so while it stays installed as
     * ThreadUtils.mainHandler it does not keep a destroyed activity in memory.
     */
    private static class VerifyCodeHandler extends Handler {

        private final WeakReference<EnterpriseVerificationLoginActivity> activityRef;

        public VerifyCodeHandler(EnterpriseVerificationLoginActivity activity) {
            this.activityRef = new WeakReference<EnterpriseVerificationLoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null result means the activity has already been collected, and the message is
            // dropped.
            EnterpriseVerificationLoginActivity activity = activityRef.get();
            if (activity != null) {
                int number = msg.what;
                if (activity.btnGetVerificationCode != null) {
                    // msg.what gives the seconds left. A value of 0 restores the label, makes the
                    // button clickable and turns it yellow. A value such as 12 shows '12秒后重新获取' on
                    // gray and leaves clickability unchanged.
                    if (number == 0) {
                        activity.btnGetVerificationCode.setText("获取验证码");
                        activity.btnGetVerificationCode.setClickable(true);
                        activity.btnGetVerificationCode.setBackgroundResource(R.color.public_yellow_FF);
                    } else {
                        try {
                            activity.btnGetVerificationCode.setText(number + "秒后重新获取");
                            activity.btnGetVerificationCode.setBackgroundResource(R.color.public_gray_98);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
