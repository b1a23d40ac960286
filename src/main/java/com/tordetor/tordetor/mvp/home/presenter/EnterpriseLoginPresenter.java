/*
 * Drives the enterprise login screen: it checks the phone and password typed into the view, signs
 * in by password through ApiManager, routes on the result, and opens the related screens for code
 * login, registration, agreement and forgotten password. login validates the input, shows loading
 * and adds the request to the caller's CompositeSubscription; the reply goes to handleLoginResult,
 * which either opens the email step or stores the session in AppPreferences and moves to the
 * enterprise home. Screens that replace login call finish on the activity, while the agreement,
 * forgotten-password and code-login screens leave it on the back stack.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLogin;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseHomeActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseVerificationLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseEmailActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseRegisterActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseLoginView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：企业用户登录注册信息
 */
public class EnterpriseLoginPresenter {
    private EnterpriseLoginView view;
    private Activity activity;
    private Intent intent;
    private CompositeSubscription subscriber;
    /**
     * Request code under which the code-login screen's result comes back to the activity's
     * onActivityResult.
     */
    private int requestCode = 104;

    public EnterpriseLoginPresenter(EnterpriseLoginView view, Activity activity, Intent intent, CompositeSubscription subscriber) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriber = subscriber;
    }

    /**
     * Filled from the view on each login call; the password is only read once the phone has passed
     * validation.
     */
    private String phone = "";
    private String password = "";
    private boolean loading;

    // 登录
    public void login() {
        phone = view.getPhone();
        // An invalid phone stops here with a toast; a valid one is saved before the password is
        // checked.
        if (StringValidator.isValidPhone(phone)) {
            AppPreferences.getInstance().setPhone(phone);
        } else {
            view.showToast("请输入正确的手机号码");
            return;
        }

        loading = false;
        password = view.getPassword();
        // An empty password and anything shorter than six characters are rejected with a toast and
        // no request is made; for example "12345" stops at the second check.
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
        } else if (password.length() < 6) {
            view.showToast("请输入6~16位密码");
        } else {
            // showLoading() comes before the request; hideLoading() is called on both the error and
            // success paths.
            view.showLoading();
            // Copied into a final local so the anonymous Observer can capture it; the phone field
            // may be overwritten by a later login call before this response arrives.
            final String loginPhone = phone;
            subscriber.add(ApiManager.getInstance().loginEnterpByPassword(phone, password, new Observer() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    onLoginSuccess((Data_EnterpLogin) o);
                }

                private void onLoginSuccess(Data_EnterpLogin response) {
                    view.hideLoading();
                    Log.d("dev", "speed========" + response);
                    handleLoginResult(loginPhone, response);
                }
            }));
        }
    }

    //验证码登录
    public void openVerificationLogin() {
        intent = new Intent(activity, EnterpriseVerificationLoginActivity.class);
        // Started for a result so that the activity, not this presenter, receives the outcome
        // under requestCode 104.
        activity.startActivityForResult(intent, requestCode);
    }

    //跳转到企业注册页面
    public void openRegister() {
        intent = new Intent(activity, EnterpriseRegisterActivity.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        // Finishing the login activity means Back from registration does not return to this
        // screen.
        activity.finish();
    }

    //服务协议
    public void openAgreement() {
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }

    //忘记密码
    public void openForgetPassword() {
        intent = new Intent(activity, EnterpriseForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    //处理登录结果
    private void handleLoginResult(String phone, Data_EnterpLogin login) {
        // Speed 1 only opens EnterpriseEmailActivity, storing nothing and keeping this screen
        // open; every other value saves the session fields and goes to the enterprise home.
        switch (login.getSpeed()) {
            case 1:
                intent = new Intent(activity, EnterpriseEmailActivity.class);
                activity.startActivity(intent);
                break;
            default:
                AppPreferences.getInstance().setPhone(phone);
                AppPreferences.getInstance().setBindPhone(login.getBind_phone());
                AppPreferences.getInstance().setCredit(login.getQbl_credit());
                AppPreferences.getInstance().setSpeed(login.getSpeed());
                AppPreferences.getInstance().setUserId(login.getUser_id());
                AppPreferences.getInstance().setUserToken(login.getUser_token());
                AppPreferences.getInstance().setEnterpriseStatus(login.getEnterpArr().getRzstatus());
                // The enterprise id is turned into a String by appending "" to it.
                AppPreferences.getInstance().setEnterpId(login.getEnterpArr().getEnterp_id() + "");
                AppPreferences.getInstance().setIsLogin(2);
                if (this != null) {
                    view.showToast("登录成功");
                    intent = new Intent(activity, EnterpriseHomeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
        }
    }
}
