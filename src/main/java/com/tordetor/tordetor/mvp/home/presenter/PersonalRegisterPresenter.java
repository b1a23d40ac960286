/*
 * Registers a personal account with a phone number, a password and an SMS code, then sends the
 * user to the personal information screen. sendSmsCode checks the phone and requests a code, and
 * tells the view to switch the code button off once the request succeeds. next checks the phone,
 * the password length, the code and the agreement box before sending the register request. On
 * success the returned nick, user ID, token, user type and speed are stored, and this screen is
 * replaced.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalRegister;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.view.PersonalRegisterView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;

/**
 * Presenter for PersonalRegisterActivity
 */
public class PersonalRegisterPresenter {
    private PersonalRegisterView view;
    private String phone = "";
    private String password = "";
    private String verifyCode = "";
    private boolean loginInProgress;
    private CompositeSubscription subscription;
    private Intent intent;
    private Activity activity;

    public PersonalRegisterPresenter(PersonalRegisterView view, Activity activity, Intent intent, CompositeSubscription subscription) {
        this.view = view;
        this.activity = activity;
        this.intent=intent;
        this.subscription = subscription;


        // loginInProgress is false on every new instance. The results of getUsername and
        // isAgreementChecked are discarded, so these two calls have only whatever effect the view
        // gives them.
        if (!loginInProgress) {
            this.view.getUsername();
        }
        this.view.isAgreementChecked();
    }

    public void sendSmsCode() {
        phone=view.getUsername();
                if (!StringValidator.isValidPhone(phone)) {
                    view.showToast("请输入正确的手机号");
                    return;
                }

        // No loading indicator is shown for this request. A failure goes only to ErrorHandler and
        // leaves the code button as it was.
        subscription.add(ApiManager.getInstance().requestWithTimestamp(phone, "1", "1", new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                view.showToast("短信已发送，请稍后..");
                resetSmsCountdown();
            }
        }));
    }

    /**
     * This only tells the view to set the code button to false; any timing is left to the view.
     */
    public void resetSmsCountdown() {
        view.updateVerifyCodeButton(false);
    }
    public void next(){
        phone = view.getUsername();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号码");
            return;
        }

        // The phone is saved as soon as it passes the check, before the password, code and
        // agreement checks.
        AppPreferences.getInstance().setPhone(phone);
        loginInProgress = false;
        password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }else if (!(password.length()>=6)){
            view.showToast("请输入6~16位密码");
            return;
        }
        verifyCode = view.getVerificationCode();
        if(TextUtils.isEmpty(verifyCode)){
            view.showToast("请输入验证码");
            return;
        }
        if (!view.isAgreementChecked()){
            view.showToast("请同意用户服务协议");
            return;
        }
        view.showLoading();
        String regId = JPushInterface.getRegistrationID(MyApplication.getContext());
        Log.i("LHT", "设备ID" + regId);
        // The phone field also feeds handleRegisterResult through the observer. A sendSmsCode or
        // next call made while the request is running would change the value it reads.
        subscription.add(ApiManager.getInstance().registerPersonal(phone,password,verifyCode,regId , new Observer() {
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
                onRegisterSuccess((Data_PersonalRegister) o);
            }

            public void onRegisterSuccess(Data_PersonalRegister data) {
                view.hideLoading();
                Log.d("hrl","speed========"+data);
                handleRegisterResult(phone,data);
            }
        }));

    }
    /**
     * There is no speed check here, so every successful registration goes to the information
     * screen. phone is not written here; next saved it before the request was sent.
     */
    private void handleRegisterResult(String phone, Data_PersonalRegister user) {
        AppPreferences.getInstance().setNick(user.getNickname());
        AppPreferences.getInstance().setUserId(user.getUser_id());
        AppPreferences.getInstance().setUserToken(user.getUser_token());
        AppPreferences.getInstance().setUserType(user.getUsertypes());
        AppPreferences.getInstance().setSpeed(user.getSpeed());
        if (this!=null) {
            view.showToast("注册成功");
            intent =new Intent(activity, PersonalInformationActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
    public void gotoAgreement(){
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }
}
