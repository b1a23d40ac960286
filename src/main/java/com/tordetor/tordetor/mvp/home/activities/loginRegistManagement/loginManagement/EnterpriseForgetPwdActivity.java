/*
 * Password-reset screen for enterprise users that acts as the PasswordResetView of a
 * PasswordResetPresenter. Taps on the send-code and complete buttons go to the presenter. The
 * presenter can read the trimmed form fields through the getters and control the code button,
 * toasts and loading dialog through the other PasswordResetView methods. The two eye toggles
 * switch their own password fields between masked and visible text, and the return button finishes
 * the activity. A static reference to the live instance is set in initData and cleared in
 * onDestroy.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.PasswordResetPresenter;
import com.tordetor.tordetor.mvp.home.view.PasswordResetView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

import java.lang.ref.WeakReference;

/**
 * 企业用户忘记密码
 */

public class EnterpriseForgetPwdActivity extends BaseActivity implements PasswordResetView {
    /**
     * Strong static reference to the current instance, so onDestroy has to clear it for the
     * activity to be released.
     */
    private static EnterpriseForgetPwdActivity instance = null;
    private PasswordResetPresenter presenter;

    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.et_password)
    EditText etNewPassWord;
    @BindView(R.id.et_password_again)
    EditText etNewPassWordAgain;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;
    @BindView(R.id.tb_yanjing2)
    ToggleButton tbYanJing2;
    /**
     * Countdown handler that holds this activity through a weak reference; it is created in
     * initData.
     */
    private ForgetPwdHandler handler;



    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        handler = new ForgetPwdHandler(this);
        // This activity acts as the presenter's PasswordResetView, and the getters below supply the form
        // values.
        presenter = new PasswordResetPresenter(this, this, getIntent(), subscription);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older, destroyed instance from clearing a reference that a
        // newer instance has already set.
        if (instance == this) {
            instance = null;
        }
    }



    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_forget_password;
    }







    @OnClick({R.id.btn_return, R.id.tb_yanjing1, R.id.btn_get_verification_code, R.id.tb_yanjing2, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                presenter.sendVerifyCode();
                break;
            case R.id.tb_yanjing1:
                // The toggle's selected state records whether the password is shown: selected
                // means visible text, unselected means masked.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etNewPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing1.setSelected(true);
                    etNewPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so this puts it back after the last
                // character.
                etNewPassWord.setSelection(etNewPassWord.getText().length());
                break;
            case R.id.tb_yanjing2:
                if (tbYanJing2.isSelected()) {
                    tbYanJing2.setSelected(false);
                    etNewPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing2.setSelected(true);
                    etNewPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Same cursor step as the first toggle, applied to the confirmation field.
                etNewPassWordAgain.setSelection(etNewPassWordAgain.getText().length());
                break;
            case R.id.btn_complete:
                presenter.submitPasswordReset();
                break;
            case R.id.btn_return:
                finish();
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

    @Override
    public String getNewPassword() {
        return etNewPassWord.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return etNewPassWordAgain.getText().toString().trim();
    }

    /**
     * false starts the button's countdown and true resets it; the method returns its argument
     * unchanged.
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
    public void showToast(String str) {
        ToastUtils.showToast(MyApplication.getInstance(), str);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that. hideLoading dismisses this
        // same object, so showLoading must have run at least once before it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Updates the send-code button from countdown messages, where msg.what is the number of
     * seconds left.
     */
    private class ForgetPwdHandler extends Handler {

        private final WeakReference<EnterpriseForgetPwdActivity> activityRef;

        public ForgetPwdHandler(EnterpriseForgetPwdActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EnterpriseForgetPwdActivity activity = activityRef.get();
            // The weak reference means messages that arrive after the activity has been collected
            // are ignored.
            if (activity != null) {
                int number = msg.what;
                // The button is read from the enclosing activity, and messages are skipped while
                // that field is null.
                if (btnGetVerificationCode != null) {
                    // A value of 0 ends the countdown: the label is restored, the button becomes
                    // clickable again and the background turns yellow. Any other value, for
                    // example 30, shows '30秒后重新获取' on a gray background and leaves clickability as
                    // it is.
                    if (number == 0) {
                        btnGetVerificationCode.setText("获取验证码");
                        btnGetVerificationCode.setClickable(true);
                        btnGetVerificationCode.setBackgroundResource(R.color.public_yellow_FF);
                    } else {
                        try {
                            btnGetVerificationCode.setText(number + "秒后重新获取");
                            btnGetVerificationCode.setBackgroundResource(R.color.public_gray_98);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
