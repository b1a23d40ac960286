/*
 * Drives a phone-binding screen. sendSmsCode checks the entered number and asks the server for a
 * verification SMS. next checks the number and code, then posts them to the bind endpoint along
 * with an open ID and the push registration ID. The response picks the route: a WeChat-flagged
 * account has its profile saved to AppPreferences and is routed by its speed value, while any
 * other account has its open ID and mobile saved and is sent to set a password. Each request joins
 * the caller's CompositeSubscription, and every route finishes the hosting activity.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_BindPhone;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalSettingPassWordActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.view.BindPhoneView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;

public class BindPhonePresenter {
    private BindPhoneView view;
    private Activity activity;
    private Intent intent;
    /**
     * Filled from the view by sendSmsCode and next. The bind callback reads it back through
     * BindPhonePresenter.this.phone because its own parameter shadows the name.
     */
    private String phone = "";
    private String code = "";
    private String openId = "";
    /**
     * Owned by the caller; each network call is added here so the caller can unsubscribe them
     * together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public BindPhonePresenter(BindPhoneView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }

    /**
     * Nothing is sent when the number fails StringValidator.isValidPhone. Only a successful onNext
     * shows the sent toast and updates the verify-code button, while failures go to ErrorHandler
     * alone.
     */
    public void sendSmsCode() {
        phone = view.getUsername();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号");
        } else {
            subscriptions.add(ApiManager.getInstance().requestWithTimestamp(phone, "1", "4", new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object object) {
                    view.showToast("短信已发送，请稍后..");
                    onSmsSent();
                }
            }));
        }
    }

    public void onSmsSent() {
        view.updateVerifyCodeButton(false);
    }

    public void next() {
        phone = view.getUsername();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号码");
        } else {
            // The number is saved before the code is checked, so it stays in preferences even when
            // the user is then told to enter the code.
            AppPreferences.getInstance().setPhone(phone);
            code = view.getVerificationCode();
            if (TextUtils.isEmpty(code)) {
                view.showToast("请输入验证码");
            } else {
                view.showLoading();
                // The previously saved open ID is sent for this bind.
                openId = AppPreferences.getInstance().getOpenId();

                // The JPush registration ID goes with the bind request as the device token.
                String deviceToken = JPushInterface.getRegistrationID(MyApplication.getContext());
                Log.i("PushRegistration", "设备ID" + deviceToken);
                subscriptions.add(ApiManager.getInstance().bindPhone(openId, phone, code, deviceToken, new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden after ErrorHandler has handled the failure, and the
                        // screen stays open for another try.
                        ErrorHandler.handleError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        handleBindPhone((Data_BindPhone) object);
                    }

                    public void handleBindPhone(Data_BindPhone phone) {
                        view.hideLoading();
                        Log.d("BindPhone", "speed========" + phone);

                        // Passes the outer phone field, not this method's parameter, which is the
                        // response object.
                        handleRegisterResult(BindPhonePresenter.this.phone, phone);

                    }
                }));
            }
        }
    }

    private void handleRegisterResult(String phone, Data_BindPhone bindphonedata) {

        // is_wechat selects the branch: true saves the returned profile and routes by speed, while
        // false stores the third-party open ID and mobile for the set-password screen.
        if (bindphonedata.is_wechat()) {
            //1.保存用户账号、用户姓名、用户昵称、用户积分、用户电话、用户ID、用户口令  enterp_id
            AppPreferences.getInstance().setUsername(bindphonedata.getUsername());
            AppPreferences.getInstance().setNick(bindphonedata.getNickname());
            AppPreferences.getInstance().setRealName(bindphonedata.getRealname());
            AppPreferences.getInstance().setPhone(bindphonedata.getPhone());
            AppPreferences.getInstance().setCredit(bindphonedata.getQbl_credit());
            AppPreferences.getInstance().setUserId(bindphonedata.getUser_id());
            AppPreferences.getInstance().setUserToken(bindphonedata.getUser_token());
            AppPreferences.getInstance().setEnterpId(bindphonedata.getEnterp_id());
            AppPreferences.getInstance().setSex(bindphonedata.getSex());
            AppPreferences.getInstance().setAvatar(bindphonedata.getImg_url());
            AppPreferences.getInstance().setVisiable(bindphonedata.is_visible());
            AppPreferences.getInstance().setWechat(bindphonedata.is_wechat());
            AppPreferences.getInstance().setSpeed(bindphonedata.getSpeed());
            AppPreferences.getInstance().setBolebridge(bindphonedata.isBolebridge());
            AppPreferences.getInstance().setCeo(bindphonedata.is_ceo());
            AppPreferences.getInstance().setExecutive(bindphonedata.is_executive());
            AppPreferences.getInstance().setDeparmanager(bindphonedata.is_deparmanager());


            // The constructor's intent gets its target class here, and the activity is marked
            // finishing before the switch starts any screen. The default case launches this
            // intent, while cases 2 and 3 replace it with a fresh one.
            if (BindPhonePresenter.this != null) {
                view.showToast("注册成功");
                intent.setClass(activity, PersonalInformationActivity.class);
                activity.finish();
            }
            // Speed 2 opens personal information and 3 opens upload. Any other value opens the
            // personal information screen prepared above.
            switch (bindphonedata.getSpeed()) {
                case 2://填写个人信息
                    view.showLoading();
                    goToPersonalInfo();
                    break;
                case 3://简历页
                    view.showLoading();
                    goToUpload();
                    break;
                default:
                    activity.startActivity(intent);
                    break;
            }
        } else {
            //绑定三方
            AppPreferences.getInstance().setOpenId(bindphonedata.getOpenid());
            AppPreferences.getInstance().setBindPhone(bindphonedata.getMobile());
            view.showLoading();
            goToSetPassword();

        }


    }

    /**
     * Each goTo method builds a new explicit Intent, so no extras from the constructor's intent
     * are carried over. Loading is hidden and the activity finished only after the start call.
     */
    private void goToPersonalInfo() {
        intent = new Intent(activity, PersonalInformationActivity.class);
        activity.startActivity(intent);
        view.hideLoading();
        activity.finish();
    }

    private void goToUpload() {
        intent = new Intent(activity, PersonalUploadActivity.class);
        activity.startActivity(intent);
        view.hideLoading();
        activity.finish();
    }

    private void goToSetPassword() {
        intent = new Intent(activity, PersonalSettingPassWordActivity.class);
        activity.startActivity(intent);
        view.hideLoading();
        activity.finish();
    }
}
