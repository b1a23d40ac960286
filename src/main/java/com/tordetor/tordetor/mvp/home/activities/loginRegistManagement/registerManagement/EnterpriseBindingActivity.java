/*
 * Shows the form that links a personal account during enterprise registration and passes its
 * events to EnterpriseBindPresenter. initData builds the presenter with this activity, the
 * launching Intent and the inherited subscription, so it must run before any click reaches
 * onClick. The code button, next button and agreement link go straight to the presenter, while the
 * two eye toggles are handled here. The presenter talks back through the view methods to read
 * trimmed field text, drive the code button, show toasts and show or hide the loading dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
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
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseBindPresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseBindView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

/**
 * 功能：企业注册页面-绑定个人账号
 */
public class EnterpriseBindingActivity extends BaseActivity implements EnterpriseBindView {

    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.et_password_again)
    EditText etPassWordAgain;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;
    @BindView(R.id.tb_yanjing2)
    ToggleButton tbYanJing2;

    private EnterpriseBindingActivity activity = null;
    private EnterpriseBindPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        // This activity is passed as both leading arguments, so the presenter can call back into
        // it through the EnterpriseBindView methods below.
        presenter = new EnterpriseBindPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_account_binding;
    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_next, R.id.tb_yanjing1, R.id.tb_yanjing2,
            R.id.tv_user_agreement, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code://发送验证码
                presenter.sendVerifyCode();
                break;
            case R.id.tb_yanjing1://密码的眼睛开关
                // The selected flag, not the checked state, records whether the password is
                // visible: selected means plain text, so each click flips the flag and picks the
                // matching input type.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing1.setSelected(true);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type moves the cursor to the start, so it is put back at the
                // end of the text; for an eight character password it lands at index 8.
                etPassWord.setSelection(etPassWord.getText().length());
                break;
            case R.id.tb_yanjing2://确认重复密码的眼睛开关
                if (tbYanJing2.isSelected()) {
                    tbYanJing2.setSelected(false);
                    etPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing2.setSelected(true);
                    etPassWordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Same cursor step as for the first password field.
                etPassWordAgain.setSelection(etPassWordAgain.getText().length());
                break;
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.tv_user_agreement://用户使用协议
                presenter.openAgreement();
                break;
            case R.id.btn_return://返回
                finish();
                break;
        }
    }

    // ***************以下是ToggleFormView接口方法***********************************

    @Override
    public String getUserName() {
        // Each getter trims surrounding whitespace, so " abc " comes back as "abc" and a field
        // holding only spaces reads as an empty string.
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return etVerificationCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassWord.getText().toString().trim();
    }

    @Override
    public String getPasswordAgain() {
        return etPassWordAgain.getText().toString().trim();
    }

    @Override
    public boolean setVerifyCodeRunning(boolean isRunning) {
        if (!isRunning) {//倒计时结束
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return isRunning;
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
    }


    @Override
    public void showLoading() {
        // The dialog is created once on first use and reused; hideLoading checks for null, so it
        // can run before any show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }
    // ******************************以上是ToggleFormView接口方法*******************
}
