/*
 * Screen for resetting a personal account password by SMS code, with a ResetPasswordPresenter
 * doing the work and this activity serving as its view. Clicks arrive in onClick: the code button
 * asks the presenter to send a code, the complete button asks it to reset, and the two eye toggles
 * flip the password fields between masked and visible. The ResetPasswordView methods expose the
 * trimmed inputs and let callers drive the code button, toasts and the loading dialog. A weakly
 * referenced handler repaints the code button from countdown messages, and a static field tracks
 * the live instance between initData and onDestroy.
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
import com.tordetor.tordetor.mvp.home.presenter.ResetPasswordPresenter;
import com.tordetor.tordetor.mvp.home.view.ResetPasswordView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

import java.lang.ref.WeakReference;

public class PersonalForgetPwdActivity extends BaseActivity implements ResetPasswordView {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_verify_code)
    EditText etVerificationCode;
    @BindView(R.id.et_new_passwd)
    EditText etNewPassWord;
    @BindView(R.id.et_new_passwd_again)
    EditText etNewPassWordAgain;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;

    private ResetPasswordPresenter presenter;

    /**
     * Set in initData and cleared in onDestroy; because it is static, it would otherwise keep a
     * destroyed activity reachable.
     */
    private static PersonalForgetPwdActivity instance = null;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;
    @BindView(R.id.tb_yanjing2)
    ToggleButton tbYanJing2;

    private ForgetPwdCountdownHandler countdownHandler;

    /**
     * Static, with only a weak reference to the activity, so queued messages do not keep a
     * finished screen alive; once the activity is collected, messages are ignored.
     */
    private static class ForgetPwdCountdownHandler extends Handler {
        private final WeakReference<PersonalForgetPwdActivity> activityRef;

        public ForgetPwdCountdownHandler(PersonalForgetPwdActivity activity) {
            activityRef = new WeakReference<PersonalForgetPwdActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalForgetPwdActivity activity = activityRef.get();
            if (activity != null) {
                // msg.what carries the seconds remaining. A value of 0 restores the button's
                // get-code label, clickability and yellow background; any other value, say 45,
                // shows 45 followed by the retry text on a gray background.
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
                ;
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        countdownHandler = new ForgetPwdCountdownHandler(this);
        // subscription is an inherited field; it is handed to the presenter along with this
        // activity as both context and view.
        presenter = new ResetPasswordPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_forget_password;
    }

    @Override
    protected void onDestroy() {
        // Guarded so that a newer instance, already stored by its own initData, is not wiped when
        // an older one is destroyed after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.btn_return, R.id.tb_yanjing1, R.id.tb_yanjing2, R.id.btn_complete, R.id.btn_get_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                presenter.sendSmsCode();
                break;
            case R.id.tb_yanjing1:// 显示隐藏密码1
                // The toggle's selected state records whether the password is shown: selected
                // means the visible input type, and unselected means masked.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etNewPassWord.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing1.setSelected(true);
                    etNewPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character; for a 6-character password the selection becomes 6.
                etNewPassWord.setSelection(etNewPassWord.getText().length());
                break;
            case R.id.tb_yanjing2: // 显示隐藏密码2
                if (tbYanJing2.isSelected()) {
                    tbYanJing2.setSelected(false);
                    etNewPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing2.setSelected(true);
                    etNewPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etNewPassWordAgain.setSelection(etNewPassWordAgain.getText().length());
                break;
            case R.id.btn_complete://完成
                presenter.resetPassword();
                break;


            case R.id.btn_return:
                finish();
                break;
        }
    }

    @Override
    public String getUsername() {
        // Trimmed so leading or trailing spaces never reach the caller: " 13800 " becomes "13800".
        // The other three getters trim the same way.
        return etUsername.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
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
     * false starts the button's countdown and true resets it. The argument is returned unchanged,
     * so false in gives false out.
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
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        // Created lazily with a generic loading text only if no dialog exists yet; the field is
        // inherited, so a dialog set up elsewhere is reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Expects the dialog to exist already; called before any dialog was created, loadingDialog
        // would be null here.
        loadingDialog.dismiss();
    }
}
