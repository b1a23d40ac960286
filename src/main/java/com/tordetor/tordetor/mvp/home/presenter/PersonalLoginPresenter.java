/*
 * Drives the personal login screen, by password or by third-party authorization, and routes the
 * user according to registration progress. login checks the phone, the password length and the
 * agreement box, then sends the password login. authorizeWechatUserInfo asks JShareInterface for
 * user info; its listener takes the openid, starts the openid login and stores the openid. Both
 * paths end in handleLoginResult, which stores the user ID and token. Then, depending on the
 * returned speed, it either resumes registration or stores the full profile and marks the user as
 * logged in. The goto methods only start other screens, each keeping the new Intent in the intent
 * field.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalUserLogin;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalVerificationLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalRegisterActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.view.PersonalLoginView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ThreadUtils;

/**
 * Presenter for Personal Login Activity
 * 个人用户登录页面 Presenter
 */
public class PersonalLoginPresenter {
    private PersonalLoginView view;
    private String phone = "";
    private String password = "";
    private boolean loginInProgress;
    private CompositeSubscription subscription;
    /**
     * This is the platform name passed to JShareInterface.getUserInfo; the authorization
     * listener's callbacks report back on it.
     */
    private String platform = "Wechat";
    private Intent intent;
    private Activity activity;

    public PersonalLoginPresenter(PersonalLoginView view, Activity activity, Intent intent, CompositeSubscription subscription) {
        this.view = view;
        this.activity = activity;
        this.subscription = subscription;


        // loginInProgress is always false on a new instance, so getSavedAccount always runs here.
        if (!loginInProgress) {
            // initialize views
            this.view.getSavedAccount();
        }
        // The agreement box starts checked for every new presenter, so login stops at the
        // agreement check only if the user unticks it.
        this.view.setAgreementChecked(true);
    }

    public void login() {
        phone=view.getUsername();
        // The phone is checked first and is saved to AppPreferences even when a password check
        // below then fails.
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号码");
            return;
        }

        AppPreferences.getInstance().setPhone(phone);
        loginInProgress = false;

        password=view.getPassword();
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }else if (!(password.length()>=6)){
            view.showToast("请输入6~16位密码");
            return;
        }
        if (!view.isAgreed()) {
            view.showToast("您还未同意协议内容");
            return;
        }
        // The push registration ID is sent along with the login request.
        String regId = JPushInterface.getRegistrationID(MyApplication.getContext());
        Log.i("LHT", "设备ID" + regId);
        Log.i("mobile", phone);
        Log.i("registration_id", regId);
        view.showLoading();
        // A final copy is taken for the observer. A later login call rewrites the phone field but
        // not this value.
        final String loginPhone = phone;
        subscription.add(ApiManager.getInstance().loginPersonalByPassword(phone, password, regId, new Observer() {
            @Override
            public void onCompleted() {

            }

            // On failure, loading is hidden and the error goes to ErrorHandler, so the user stays
            // on this screen.
            @Override
            public void onError(Throwable e) {
                Log.d("personalUserLogin","onError onError onError");
                view.hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                onLoginSuccess((Data_PersonalUserLogin) o);
            }

            public void onLoginSuccess(Data_PersonalUserLogin userLogin) {
                Log.d("personalUserLogin","onNextonNextonNextonNext");
                view.hideLoading();
                Log.d("hrl","speed========"+userLogin);
                // The number captured when this request was sent is stored as the username.
                handleLoginResult(loginPhone,userLogin);
            }
        }));
    }



    public void gotoVerificationLogin(){
        intent = new Intent(activity, PersonalVerificationLoginActivity.class);
        activity.startActivity(intent);
    }
    public void gotoRegister(){
        intent=new Intent(activity, PersonalRegisterActivity.class);
        // The extra "type", set to 0, is handed to the register screen for it to read.
        intent.putExtra("type",0);
        activity.startActivity(intent);
    }
    public void gotoAgreement(){
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }
    public void gotoForgetPassword(){
        intent=new Intent(activity, PersonalForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * phone is the number used for a password login, or an empty string for a third-party login,
     * and it is stored as the username only in the final branch. A speed of 1 opens the
     * information screen and a speed of 2 opens the upload screen, and both finish this screen.
     * Any other value stores the profile and completes the login.
     */
    private void handleLoginResult(String phone, Data_PersonalUserLogin userLogin) {
        AppPreferences.getInstance().setUserId(userLogin.getUser_id());
        AppPreferences.getInstance().setUserToken(userLogin.getUser_token());
        Log.d("hrl","注册进度============"+userLogin.getSpeed());
        if (userLogin.getSpeed()==1){
            intent=new Intent(activity, PersonalInformationActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }else if (userLogin.getSpeed()==2){
            intent=new Intent(activity, PersonalUploadActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }else {
        if (!TextUtils.isEmpty(userLogin.getNickname())){AppPreferences.getInstance().setNick(userLogin.getNickname());}
        if (!TextUtils.isEmpty(userLogin.getImg_url())){AppPreferences.getInstance().setAvatar(userLogin.getImg_url());}
        if (!TextUtils.isEmpty(userLogin.getRealname())){AppPreferences.getInstance().setRealName(userLogin.getRealname());}
        AppPreferences.getInstance().setUsername(phone);
        AppPreferences.getInstance().setIdNum(userLogin.getUniqueid());
        AppPreferences.getInstance().setNick(userLogin.getNickname());
        AppPreferences.getInstance().setRealName(userLogin.getRealname());
        AppPreferences.getInstance().setBindPhone(userLogin.getBind_phone());
        AppPreferences.getInstance().setPhone(userLogin.getPhone());
        AppPreferences.getInstance().setCredit(userLogin.getQbl_credit());
        AppPreferences.getInstance().setSex(userLogin.getSex()); //性别
        AppPreferences.getInstance().setAvatar(userLogin.getImg_url());
        AppPreferences.getInstance().setVisiable(userLogin.is_visible());
        AppPreferences.getInstance().setWechat(userLogin.is_wechat());
        AppPreferences.getInstance().setSpeed(userLogin.getSpeed());
        AppPreferences.getInstance().setBolebridge(userLogin.isBolebridge());
        AppPreferences.getInstance().setCeo(userLogin.is_ceo()); //是否是CEO
        AppPreferences.getInstance().setExecutive(userLogin.is_executive()); //是否是高管
        AppPreferences.getInstance().setDeparmanager(userLogin.is_deparmanager()); //是否是部门经理
        AppPreferences.getInstance().setEnterpId(userLogin.getEnterp_id());
        // The login flag is set to 1 only in this branch; a resumed registration (speed 1 or 2)
        // leaves it unchanged.
        AppPreferences.getInstance().setIsLogin(1);
        // The condition always holds, because this is never null inside an instance method, so the
        // toast and finish always run.
        if (this!=null) {
            view.showToast("登录成功");
                // With an enterprise ID, the employees screen opens. Without one, this screen
                // simply finishes, and whatever activity lies beneath it shows.
                if (userLogin.getEnterp_id()!=null){
                    intent = new Intent(activity, EmployeesOperatingActivity.class);
                    activity.startActivity(intent);
                }
            activity.finish();
        }
    }
    }

    /**
     * The loading shown here is hidden by the openid login's callbacks or by action 7. The
     * listener's error and cancel callbacks do not hide it themselves.
     */
    public void authorizeWechatUserInfo() {
        view.showLoading();
        // The result arrives asynchronously through authListener, where action 8 carries the user
        // info.
        JShareInterface.getUserInfo(platform, authListener);
    }

    /**
     * Loading shown by authorizeWechatUserInfo stays visible until this request answers. The empty
     * phone passed on success means an empty username is stored.
     */
    private void loginWithThirdParty( String openid) {
        String regId = JPushInterface.getRegistrationID(MyApplication.getContext());
        subscription.add(ApiManager.getInstance().loginByOpenid(regId, openid, new Observer() {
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
                onLoginSuccess((Data_PersonalUserLogin) o);
            }

            public void onLoginSuccess(Data_PersonalUserLogin userLogin) {
                view.hideLoading();
                handleLoginResult("",userLogin);
            }
        }));
    }

    // action: 1 = authorize, 7 = remove authorization, 8 = get user info
    private AuthListener authListener = new AuthListener() {

        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            // Only action 8 moves the login forward. Action 1 reads the token fields into local
            // variables and goes no further.
            switch (action) {
                case 1:
                    if (data instanceof AccessTokenInfo) {//授权信息
                        String token = ((AccessTokenInfo) data).getToken();
                        long expiresIn = ((AccessTokenInfo) data).getExpiresIn();
                        String refeshToken = ((AccessTokenInfo) data).getRefeshToken();
                        String openid = ((AccessTokenInfo) data).getOpenid();

                        String originData = data.getOriginData();
                    }
                    break;
                case 8:
                    if (data instanceof UserInfo) {//个人信息
                        String openid = ((UserInfo) data).getOpenid();

                        // The login request is started before the openid is saved.
                        // BindPasswordPresenter later reads the saved openid back from
                        // AppPreferences.
                        loginWithThirdParty(openid);
                        AppPreferences.getInstance().setOpenId(openid);

                    }
                    break;
                case 7:
                    view.hideLoading();
                    break;
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // The failed action is mapped to a message. An action other than 1, 7 or 8 leaves the
            // message null.
            String errorMsg = null;
            switch (action) {
                case 1:
                    errorMsg = "授权失败";
                    break;
                case 8:
                    errorMsg = errorCode == 40009 ? "请先安装微信客户端" : "获取个人信息失败"; //40009：微信未安装
                    break;
                case 7:
                    errorMsg = "删除授权失败";
                    break;
            }
            // The message is sent to ThreadUtils.mainHandler with what set to 1, instead of going
            // directly to the view. Nothing is sent when that handler is null.
            if (ThreadUtils.mainHandler != null) {
                Message message = ThreadUtils.mainHandler.obtainMessage(1);
                message.obj = errorMsg;
                message.sendToTarget();
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Action 7 has no cancel message, so a null message is sent for it.
            String errorMsg = null;
            switch (action) {
                case 1:
                    errorMsg = "取消授权";
                    break;
                case 8:
                    errorMsg = "取消获取个人信息";
                    break;
            }
            if (ThreadUtils.mainHandler != null) {
                Message message = ThreadUtils.mainHandler.obtainMessage(1);
                message.obj = errorMsg;
                message.sendToTarget();
            }
        }
    };
}
