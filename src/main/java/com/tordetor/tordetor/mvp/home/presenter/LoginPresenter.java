/*
 * Handles phone-and-code login for enterprise accounts, SMS code requests, and navigation to
 * registration, password reset and the agreement. login reads the phone and code from the view,
 * checks the code and the agreement box, and sends the request. On a result, saveLoginAndRoute
 * stores the account data in AppPreferences and picks the next screen by the speed value. sendSms
 * checks the phone format before requesting a code, then tells the view to update its code button.
 * The intent field is reused for every navigation.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_EnterprisePhoneLogin;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseHomeActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseDepositActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseEmailActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalRegisterActivity;
import com.tordetor.tordetor.mvp.home.view.LoginView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;

public class LoginPresenter {
    private LoginView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * The values last read from the view by login or sendSms; both start empty.
     */
    private String phone;
    private String verifyCode;

    public LoginPresenter(LoginView view, Activity activity, Intent intent,
                               rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
        phone = "";
        verifyCode = "";
    }


    public void login() {
        phone = view.getUserName();
        verifyCode = view.getVerificationCode();
        // Only the code and the agreement box are checked here, in that order; the phone format is
        // checked only in sendSms.
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码");
        } else if (!view.isAgreementChecked()) {
            view.showToast("您还未同意协议");
        } else {
            view.showLoading();

            Log.i("DevLog", "设备ID" + JPushInterface.getRegistrationID(MyApplication.getContext()));
            // Copied into a final local so the observer uses the phone read when this login
            // started, even if a later sendSms call changes the field.
            final String loginPhone = phone;
            subscriptions.add(ApiManager.getInstance().loginEnterpByPhone(phone, verifyCode,
                    new rx.Observer() {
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
                            handleLogin(((Data_EnterprisePhoneLogin) o));
                        }

                        public void handleLogin(Data_EnterprisePhoneLogin login) {
                            view.hideLoading();
                            Log.d("DevTrace", "speed========" + login);
                            saveLoginAndRoute(loginPhone, login);
                        }
                    }));
        }
    }


    public void gotoRegister() {
        // Registration opens with type 0 and this screen finishes, while the forgot-password and
        // agreement screens leave it open.
        intent = new Intent(activity, PersonalRegisterActivity.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        activity.finish();
    }

    public void gotoForgetPassword() {
        intent = new Intent(activity, PersonalForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    public void gotoAgreement() {
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }

    public void sendSms() {
        phone = view.getUserName();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号");
        } else {
            // The two extra arguments are passed to requestWithTimestamp as given; no loading
            // indicator is shown for this request.
            subscriptions.add(ApiManager.getInstance().requestWithTimestamp(phone, "2", "3",
                    new rx.Observer() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorHandler.handleError(e);
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(Object o) {
                            view.showToast("短信已发送，请稍后..");
                            // After the code is sent, the view's code button is updated with false
                            // through updateVerifyCodeButton.
                            resetSmsButton();
                        }
                    }));
        }
    }


    public void resetSmsButton() {
        view.updateVerifyCodeButton(false);
    }

    private void saveLoginAndRoute(String name, Data_EnterprisePhoneLogin login) {


        // Speed 2 opens the email step and speed 3 the deposit step. In both cases this activity
        // stays open and the data below is still saved; for example, speed 3 stores the session
        // and starts only EnterpriseDepositActivity.
        switch (login.getSpeed()) {
            case 2:
                intent = new Intent(activity, EnterpriseEmailActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, EnterpriseDepositActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
        }

        // The saved username is the phone captured when login started, not a value from the
        // response. This login path sets isLogin to 2.
        AppPreferences.getInstance().setUsername(name);
        AppPreferences.getInstance().setBindPhone(login.getBind_phone());
        AppPreferences.getInstance().setCredit(login.getQbl_credit());
        AppPreferences.getInstance().setSpeed(login.getSpeed());
        AppPreferences.getInstance().setUserId(login.getUser_id());
        AppPreferences.getInstance().setUserToken(login.getUser_token());
        AppPreferences.getInstance().setIsLogin(2);
        // For speeds other than 2 and 3, a successful login starts the home screen and
        // finishes this activity.
        if (login.getSpeed() != 2 && login.getSpeed() != 3) {
            view.showToast("登录成功");
            intent = new Intent(activity, EnterpriseHomeActivity.class);
            Log.i("123", "loginSucess: "+this);
            activity.startActivity(intent);
            activity.finish();
        }

    }
}
