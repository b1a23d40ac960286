/*
 * SMS-code login screen for personal accounts, serving as the view of a PhoneLoginPresenter. Taps
 * on the code, weixin, forgot-password, register and login buttons go to the presenter, while the
 * username-login and return buttons simply close the screen. On creation it installs its own
 * countdown handler as ThreadUtils.mainHandler, so messages posted there update the code button;
 * the password login screen puts its own handler back when it resumes. The view methods expose the
 * trimmed phone and code and the checkbox's agreement state, and let callers drive the code
 * button, toasts and the loading dialog.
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
import com.tordetor.tordetor.mvp.home.presenter.PhoneLoginPresenter;
import com.tordetor.tordetor.mvp.home.view.PhoneLoginView;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

import java.lang.ref.WeakReference;

public class PersonalVerificationLoginActivity extends BaseActivity implements PhoneLoginView {
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;

    /**
     * Static pointer to the live screen, cleared on destroy only if no newer instance has replaced
     * it.
     */
    public static PersonalVerificationLoginActivity instance = null;

    private PhoneLoginPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new PhoneLoginPresenter(this, this, getIntent(), subscription);
        // Starts ticked; isAgreed reads this box directly, so unticking it takes effect at once.
        cbTy.setChecked(true);
        loadingDialog = new LoadingDialog(this, "正在登录...");
        // Replaces whatever handler was installed before. The weak reference inside keeps the
        // shared handler from holding this activity after it finishes.
        ThreadUtils.mainHandler = new VerificationCountdownHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_verification_login;
    }

    @OnClick({2131756985, 2131755234, 2131756442, 2131756538, 2131756539, 2131756799, 2131756542, 2131756977})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                presenter.sendVerifyCode();
                break;
            case R.id.btn_weixin:
                presenter.loginWithWechat();
                break;
            // This case and btn_return both just finish, returning to whichever screen started
            // this one.
            case R.id.btn_username_login:
                finish();
                break;
            case R.id.btn_forget_pwd:
                presenter.goToForgotPassword();
                break;
            case R.id.btn_register:
                presenter.goToRegister();
                break;
            case R.id.btn_login:
                presenter.loginWithCode();
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected void onResume() {
        // Refilled from MyApplication.username on every resume, overwriting whatever was typed
        // before the screen was left.
        etUserName.setText(MyApplication.username);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public String getUsername() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return etVerificationCode.getText().toString().trim();
    }

    /**
     * false starts the countdown and true resets the button; the argument comes back as the
     * result.
     */
    @Override
    public boolean setVerifyButtonActive(boolean active) {
        if (!active) {
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return active;
    }

    @Override
    public boolean isAgreed() {
        return cbTy.isChecked();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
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
        // Relies on the dialog created in initData.
        loadingDialog.dismiss();
    }

    /**
     * Handles countdown messages on the code button: a what of 0 restores the get-code label,
     * clickability and yellow background, and any other value, say 30, shows 30 with the retry
     * text on gray.
     */
    private static class VerificationCountdownHandler extends Handler {
        private final WeakReference<PersonalVerificationLoginActivity> activityRef;

        public VerificationCountdownHandler(PersonalVerificationLoginActivity activity) {
            activityRef = new WeakReference<PersonalVerificationLoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A collected activity turns the message into a no-op. This matters because
            // ThreadUtils.mainHandler can still hold this handler after the screen is gone.
            PersonalVerificationLoginActivity activity = activityRef.get();
            if (activity != null) {
                int what = msg.what;
                if (activity.btnGetVerificationCode != null) {
                    if (what == 0) {
                        activity.btnGetVerificationCode.setText("获取验证码");
                        activity.btnGetVerificationCode.setClickable(true);
                        activity.btnGetVerificationCode.setBackgroundResource(R.color.public_yellow_FF);
                    } else {
                        //修改按钮上的文字
                        try {
                            activity.btnGetVerificationCode.setText(what + "秒后重新获取");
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
