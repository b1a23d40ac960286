/*
 * Handles personal login in two ways: by phone number and SMS code, or by WeChat authorization
 * through JShareInterface. Both paths send the device's JPush registration id with their
 * ApiManager request. Both responses end in handleLoginResult, which saves the account fields to
 * AppPreferences, opens the next screen chosen from the speed value and enterprise id, and
 * finishes the activity. sendVerifyCode gets the user a code before loginWithCode can succeed, and
 * every request is added to the caller's CompositeSubscription.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalPhoneLogin;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalRegisterActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.view.PhoneLoginView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ThreadUtils;

import com.tordetor.tordetor.network.ApiSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 手机登录
 */

public class PhoneLoginPresenter {

    /**
     * UI引用
     */
    private PhoneLoginView view;
    private Activity activity;
    /**
     * Starts as the caller's intent but is overwritten by each navigation step with the intent it
     * launches.
     */
    private Intent intent;

    /**
     * Overwritten by each call to loginWithCode or sendVerifyCode with the current text from the
     * view.
     */
    private String phoneNumber = "";
    private String verifyCode = "";

    private CompositeSubscription subscriptions;

    public PhoneLoginPresenter(PhoneLoginView view, Activity activity, Intent intent, CompositeSubscription manager) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = manager;
        // Field initializers run before this body, so pending is false here and getUsername is
        // always called; its return value is not kept.
        if (!pending) {
            this.view.getUsername();
        }
    }

    /**
     * Cleared by loginWithCode once the phone number passes validation, and read by the
     * constructor.
     */
    private boolean pending;
    /**
     * Platform name handed to JShareInterface.getUserInfo for the WeChat login.
     */
    private String platformName = "Wechat";

    /**
     * 手机验证码登录
     */
    public void loginWithCode() {
        // Checks run in order: phone format, then code, then agreement. The first failure shows a
        // toast and returns, so no request is sent.
        phoneNumber = view.getUsername();          //手机号获取
        if (!StringValidator.isValidPhone(phoneNumber)) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        // The phone is saved to preferences as soon as it passes validation, even if the code or
        // agreement check below then fails.
        AppPreferences.getInstance().setPhone(phoneNumber);
        pending = false;

        verifyCode = view.getVerifyCode();      //验证码获取
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码");
            return;
        }
        if (!view.isAgreed()) {
            view.showToast("您还未同意协议");
            return;
        }

        view.showLoading();
        // The device's JPush registration id is sent together with the phone and the code, and it
        // is logged.
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        Log.i("LHT", "设备ID"+registrationID);
        //登录请求
        final String loginPhone = phoneNumber;
        Subscription request = ApiManager.getInstance().loginPersonalByPhone(phoneNumber, verifyCode, registrationID,
                new ApiSubscriber<Data_PersonalPhoneLogin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading indicator is removed, and the user stays on
                        // this screen.
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Data_PersonalPhoneLogin response) {
                        handleLogin(response);
                    }

                    private void handleLogin(Data_PersonalPhoneLogin response) {
                        view.hideLoading();
                        Log.d("hrl","speed========"+response);
                        // The number captured when this request was sent is stored as the
                        // username.
                        handleLoginResult(loginPhone, response);
                    }
                });

        subscriptions.add(request);
    }

    /**
     * 切换到注册页面
     */
    public void goToRegister() {
        // Opens registration with type 0 and finishes this activity, so pressing back does not
        // return here.
        intent = new Intent(activity, PersonalRegisterActivity.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 发送短信验证码
     */
    public void sendVerifyCode() {
        phoneNumber = view.getUsername();          //手机号获取
        if (!StringValidator.isValidPhone(phoneNumber)) {
            view.showToast("请输入正确的手机号");
            return;
        }

        // Only the phone format is checked before requesting a code; the code field and the
        // agreement box are not needed yet.
        Subscription request = ApiManager.getInstance().requestWithTimestamp(phoneNumber, "1", "3",
                new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object msg) {
                        // The send button is disabled only after the server accepts the request;
                        // on error it stays active.
                        view.showToast("短信已发送，请稍后..");
                        disableSendButton();
                    }
                });
        subscriptions.add(request);
    }

    public void disableSendButton() {
        view.setVerifyButtonActive(false);
    }

    /**
     * 轻触'忘记密码',跳转到忘记密码界面
     */
    public void goToForgotPassword() {
        // Unlike goToRegister, this activity is not finished, so pressing back returns to login.
        intent = new Intent(activity, PersonalForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 登录结果处理
     *
     * @param phoneNumber
     * @param loginInfo
     */
    private void handleLoginResult(String phoneNumber, Data_PersonalPhoneLogin loginInfo) {
        // A speed of 1 or 2 starts an extra screen instead of the home or employee screen below,
        // and this activity finishes. Any other speed starts no extra screen.
        switch (loginInfo.getSpeed()) {
            case 1:
                intent = new Intent(activity, PersonalInformationActivity.class);
                activity.startActivity(intent);
                break;

            case 2:
                intent = new Intent(activity, PersonalUploadActivity.class);
                activity.startActivity(intent);
                break;
        }
        // Nickname and avatar are stored here only when non-empty, and the unconditional setNick
        // and setAvatar calls below store them again, so the final stored value is whatever the
        // response holds.
        if (!TextUtils.isEmpty(loginInfo.getNickname())) {
            AppPreferences.getInstance().setNick(loginInfo.getNickname());
        }
        if (!TextUtils.isEmpty(loginInfo.getImg_url())) {
            AppPreferences.getInstance().setAvatar(loginInfo.getImg_url());
        }

        AppPreferences.getInstance().setNick(loginInfo.getNickname());
        // For the WeChat path this is the empty phone passed by loginWithOpenId.
        AppPreferences.getInstance().setUsername(phoneNumber);
        AppPreferences.getInstance().setRealName(loginInfo.getRealname());
        AppPreferences.getInstance().setBindPhone(loginInfo.getBind_phone());
        AppPreferences.getInstance().setPhone(loginInfo.getPhone());
        AppPreferences.getInstance().setCredit(loginInfo.getQbl_credit());
        AppPreferences.getInstance().setUserId(loginInfo.getUser_id());
        AppPreferences.getInstance().setUserToken(loginInfo.getUser_token());
        AppPreferences.getInstance().setSex(loginInfo.getSex());
        AppPreferences.getInstance().setAvatar(loginInfo.getImg_url());
        AppPreferences.getInstance().setVisiable(loginInfo.is_visible());
        AppPreferences.getInstance().setWechat(loginInfo.is_wechat());
        AppPreferences.getInstance().setSpeed(loginInfo.getSpeed());
        AppPreferences.getInstance().setBolebridge(loginInfo.isBolebridge());
        AppPreferences.getInstance().setCeo(loginInfo.is_ceo());
        AppPreferences.getInstance().setExecutive(loginInfo.is_executive());
        AppPreferences.getInstance().setDeparmanager(loginInfo.is_deparmanager());
        AppPreferences.getInstance().setEnterpId(loginInfo.getEnterp_id());
        // Marks the user as logged in with the value 1.
        AppPreferences.getInstance().setIsLogin(1);
        if (!TextUtils.isEmpty(loginInfo.getRealname())) {
            AppPreferences.getInstance().setRealName(loginInfo.getRealname());
        }

        if(this!=null){
            view.showToast("登录成功");
            // For speed 1 or 2 the profile screen already started stays on top. Otherwise a
            // non-null enterprise id opens the employee screen and a null one opens the home
            // screen; for example, speed 0 with an enterprise id opens EmployeesOperatingActivity.
            if (loginInfo.getSpeed() == 1 || loginInfo.getSpeed() == 2) {
                // The profile step screen started above stays on top.
            } else if (loginInfo.getEnterp_id() != null) {
                intent = new Intent(activity, EmployeesOperatingActivity.class);
                activity.startActivity(intent);
            } else {
                intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
            }
            // Every branch finishes this activity after starting the next screen.
            activity.finish();
        }
    }

    /**
     * 微信授权的监听器
     */
    private AuthListener authListener = new AuthListener() {
        // Of the three handled actions, only user info (8) continues the login, by passing the
        // UserInfo openid to loginWithOpenId; removal (7) hides the loading indicator, and other
        // actions do nothing.
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            switch (action) {
                case 1: // 授权
                    LogUtils.log("ACTION_AUTHORIZING", "ACTION_AUTHORIZING");
                    if (data instanceof AccessTokenInfo) {
                        String token = ((AccessTokenInfo) data).getToken(); //授权令牌
                        long expiration = ((AccessTokenInfo) data).getExpiresIn(); //token有效时间
                        String refresh_token = ((AccessTokenInfo) data).getRefeshToken(); //刷新令牌
                        String openid = ((AccessTokenInfo) data).getOpenid();
                        Object originData = data.getOriginData(); //原始数据
                    }
                    break;
                case 8: // 获取用户信息
                    LogUtils.log("ACTION_USER_INFO", "ACTION_USER_INFO");
                    // The instanceof check skips any other response type, in which case no login
                    // request is made.
                    if (data instanceof UserInfo) {
                        UserInfo userInfo = (UserInfo) data;
                        //获取用户资料
                        String openId = userInfo.getOpenid();
                        loginWithOpenId(openId);
                    }
                    break;
                case 7: // 删除授权
                    LogUtils.log("ACTION_REMOVE_AUTHORIZING", "ACTION_REMOVE_AUTHORIZING");
                    view.hideLoading();
                    break;
            }
        }

        // Maps the failed action to a text and posts it to ThreadUtils.mainHandler as message 1.
        // On the user-info action, error code 40009 gets its own text asking to install WeChat.
        // For an unlisted action, msg stays null and a message is still posted.
        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            String msg = null;
            switch (action) {
                case 1:
                    msg = "授权失败";
                    break;
                case 8:
                    if (errorCode == 40009) {
                        msg = "请先安装微信客户端";
                    } else {
                        msg = "获取个人信息失败";
                    }
                    break;
                case 7:
                    msg = "删除授权失败";
                    break;
            }

            // Nothing is posted while ThreadUtils.mainHandler is null.
            if (ThreadUtils.mainHandler != null) {
                Message message = ThreadUtils.mainHandler.obtainMessage(1);
                message.obj = msg;
                message.sendToTarget();
            }
        }

        // Uses the same posting path as onError; the removal action and any other unlisted action
        // post a null text.
        @Override
        public void onCancel(Platform platform, int action) {
            String msg = null;
            switch (action) {
                case 1:
                    msg = "取消授权";
                    break;
                case 8:
                    msg = "取消获取个人信息";
                    break;
                default:
                    break;
            }

            if (ThreadUtils.mainHandler != null) {
                Message message = ThreadUtils.mainHandler.obtainMessage(1);
                message.obj = msg;
                message.sendToTarget();
            }
        }
    };

    /**
     * 微信登录
     */
    public void loginWithWechat() {
        // Asks JShare for the WeChat user info. The outcome arrives in authListener, where a
        // successful action 8 continues with loginWithOpenId.
        JShareInterface.getUserInfo(platformName, authListener);
    }

    /**
     * 微信登录验证
     *
     * @param openId
     */
    private void loginWithOpenId(String openId) {
        // Sends the registration id and openid; the response goes through the same
        // handleLoginResult as the phone login.
        String registrationID = JPushInterface.getRegistrationID(MyApplication.getContext());
        Subscription request = ApiManager.getInstance().loginByOpenidPhone(registrationID, openId,
                new ApiSubscriber<Data_PersonalPhoneLogin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading indicator is removed, so the user stays on
                        // the login screen.
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Data_PersonalPhoneLogin response) {
                        handleLogin(response);
                    }

                    private void handleLogin(Data_PersonalPhoneLogin response) {
                        view.hideLoading();
                        // No phone number is known on this path, so an empty username is saved.
                        handleLoginResult("", response);
                    }
                });

        subscriptions.add(request);
    }


}
