/*
 * Password login screen for personal accounts, acting as the view of a PersonalLoginPresenter.
 * onClick either routes taps to the presenter (SMS-code login, forgot password, register, weixin,
 * agreement) or handles them locally. Locally, the eye toggle masks or reveals the password, the
 * checkbox syncs the agreement flag, and login proceeds only while the checkbox is ticked. While
 * resumed, this screen's messageHandler is installed as ThreadUtils.mainHandler, so messages sent
 * there close the loading dialog and show their text as a toast. onDestroy drops pending messages
 * and swaps the shared handler out if it is still this screen's.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.PersonalLoginPresenter;
import com.tordetor.tordetor.mvp.home.view.PersonalLoginView;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;

public class PersonalLoginActivity extends BaseActivity implements PersonalLoginView {
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;
    /**
     * Public static so other code can reach the live login screen. It is cleared on destroy only
     * while it still refers to this instance.
     */
    public static PersonalLoginActivity instance = null;

    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;

    // 是否同意用户协议
    private boolean agreementChecked;

    private PersonalLoginPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new PersonalLoginPresenter(this, this, getIntent(), subscription);
        // The box starts ticked, but agreementChecked keeps its default of false until
        // setAgreementChecked runs, so isAgreed and isAgreementChecked can differ at first.
        cbTy.setChecked(true);
        // Created here so that hideLoading, which messageHandler calls, finds a dialog.
        loadingDialog = new LoadingDialog(this, "正在登录...");
    }

    /**
     * 登录时自动填入已保存的账号
     */
    @Override
    protected void onResume() {
        // Refreshed on every resume, so a username changed in MyApplication while another screen
        // was on top appears on return.
        etUserName.setText(MyApplication.username);
        // Taken back from the SMS login screen, which sets its own handler when created.
        ThreadUtils.mainHandler = messageHandler;
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_login;
    }

    @OnClick({R.id.btn_return, R.id.tb_yanjing1, R.id.btn_verification_login, R.id.btn_forget_pwd, R.id.btn_register,
            R.id.btn_weixin, R.id.btn_login, R.id.cb_ty, R.id.btn_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tb_yanjing1:
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing1.setSelected(true);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etPassWord.setSelection(etPassWord.getText().length());
                break;
            case R.id.btn_verification_login://验证码登录
                presenter.gotoVerificationLogin();
                break;
            case R.id.btn_forget_pwd:
                presenter.gotoForgetPassword();
                break;
            case R.id.btn_register:
                presenter.gotoRegister();
                break;
            case R.id.btn_weixin://微信登录
                presenter.authorizeWechatUserInfo();
                break;
            case R.id.btn_login:
                // Gated on the checkbox itself rather than on agreementChecked; when the box is
                // unticked, the presenter is not called and only a toast shows.
                if (isAgreementChecked()) {
                    presenter.login();
                } else {
                    showToast("请先同意用户服务协议");
                }
                break;
            case R.id.cb_ty:
                // By the time this runs, the tap has already toggled the box, so this copies the
                // new box state into agreementChecked.
                if (cbTy.isChecked()) {
                    setAgreementChecked(true);
                } else {
                    setAgreementChecked(false);
                }
                break;
            case R.id.btn_user_agreement:
                presenter.gotoAgreement();
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }

    public boolean isAgreementChecked() {
        return cbTy.isChecked();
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
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing queued messages stops a pending hideLoading or toast from running against the
        // destroyed screen.
        messageHandler.removeCallbacksAndMessages(null);
        // A plain handler takes its place: runOnMainThread still posts to it after this screen.
        if (ThreadUtils.mainHandler == messageHandler) {
            ThreadUtils.mainHandler = new Handler();
        }
        if (instance == this) {
            instance = null;
        }
    }

    // 隐藏加载框并提示消息
    private Handler messageHandler = new Handler() {
        // msg.obj must be a String, because any other type makes the cast fail. Every message both
        // hides the loading dialog and shows its text.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            String message = (String) msg.obj;
            showToast(message);
            
        }
    };

    @Override
    public String getUsername() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getSavedAccount() {
        // Read from AppPreferences rather than the text field, so it returns the stored phone even
        // when the input is blank.
        return AppPreferences.getInstance().getPhone();
    }

    @Override
    public String getPassword() {
        return etPassWord.getText().toString().trim();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void setAgreementChecked(boolean checked) {
        this.agreementChecked = checked;
        if (agreementChecked) {
            cbTy.setChecked(true);
        } else {
            cbTy.setChecked(false);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public boolean isAgreed() {
        return agreementChecked;
    }
}
