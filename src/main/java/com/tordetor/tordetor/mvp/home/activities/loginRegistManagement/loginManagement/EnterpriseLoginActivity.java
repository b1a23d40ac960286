/*
 * Enterprise username-and-password login screen that acts as the EnterpriseLoginView of an
 * EnterpriseLoginPresenter. Navigation taps (code login, forgot password, register, agreement) go
 * to the presenter. A login tap first requires the agreement checkbox, which initData ticks by
 * default. The eye toggle masks or reveals the password locally, and a static field tracks the
 * live instance from initData until onDestroy.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement;

import android.os.Bundle;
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
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseLoginPresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseLoginView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Username and password login for enterprise users. The EnterpriseLoginView methods map as follows:
 * getPhone returns the username, getPassword the password, showLoading shows the loading dialog,
 * hideLoading hides it, and showToast shows a toast.
 */
public class EnterpriseLoginActivity extends BaseActivity implements EnterpriseLoginView {
    /**
     * Strong static reference to the running instance; onDestroy clears it only if it still points
     * at this activity.
     */
    private static EnterpriseLoginActivity instance = null;

    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;
    private EnterpriseLoginPresenter presenter;
    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new EnterpriseLoginPresenter(this, this, getIntent(), subscription);
        // Because the box starts ticked, login goes ahead unless the user unticks it.
        cbTy.setChecked(true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_login;
    }
    @OnClick({R.id.tv_verification_login, R.id.btn_forget_pwd, R.id.tb_yanjing1, R.id.btn_register, R.id.btn_login, R.id.btn_user_agreement, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_login://这跳转到验证码登录
                presenter.openVerificationLogin();
                break;
            case R.id.btn_forget_pwd://这跳转到忘记密码
                presenter.openForgetPassword();
                break;
            case R.id.tb_yanjing1:
                // Selected means the password is shown as plain text; each tap flips both the flag
                // and the input type.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    tbYanJing1.setSelected(true);
                    etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etPassWord.setSelection(etPassWord.getText().length());//光标移到文本末尾
                break;
            case R.id.btn_register://这跳转到注册的界面
                presenter.openRegister();
                break;
            case R.id.btn_user_agreement://这跳转到用户协议的界面
                presenter.openAgreement();
                break;
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_login://这是登录
                // If the box is unticked, no request is made; only a toast asks the user to accept
                // the agreement first.
                if (isAgreementChecked()){
                    presenter.login();
                }else {
                    showToast("请先同意用户服务协议");
                }

                break;
        }
    }

    /**
     * Returns the checkbox state that decides whether onClick passes a login tap to the presenter.
     */
    public boolean isAgreementChecked() {
        return cbTy.isChecked();
    }


    @Override
    public String getPhone() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassWord.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused later. hideLoading dismisses this same
        // object, so showLoading must have run at least once before it.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showToast(String query) {
        ToastUtils.showToast(MyApplication.getInstance(), query);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, and only when no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
