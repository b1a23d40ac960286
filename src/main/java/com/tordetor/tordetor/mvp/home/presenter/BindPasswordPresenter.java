/*
 * Sets the password for an account reached through third-party login, then continues registration
 * on the personal information screen. next reads the stored open ID, the bind phone and the push
 * registration ID, checks that a password was entered, and sends all four in the bind-password
 * request. That request is added to the caller's CompositeSubscription. On success the response's
 * profile fields are copied into AppPreferences, and this screen is replaced by the information
 * screen.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_BindPassWord;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.view.BindPasswordView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;

/**
 * Sets a password for the account reached through third-party login. The open ID sent is the
 * openid saved by PersonalLoginPresenter, and the phone sent is the stored bind-phone value.
 */
public class BindPasswordPresenter {
    private BindPasswordView view;
    private Activity activity;
    private Intent intent;
    private CompositeSubscription subscription;
    /**
     * These four fields are refilled on every call to next, so they always hold the values of the
     * latest attempt.
     */
    private String newPassword = "";
    private String bindPhone="";
    private String openId="";
    private String registrationId="";

    public BindPasswordPresenter(BindPasswordView view, Activity activity, Intent intent, CompositeSubscription subscription) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscription = subscription;
    }

    public void next() {
        // Loading is shown on entry, before the password is read. gotoPersonalInformation
        // shows it again.
        view.showLoading();
        // The stored values are read on each call rather than in the constructor, so a value saved
        // after this presenter was built is still sent.
        openId = AppPreferences.getInstance().getOpenId();
        bindPhone = AppPreferences.getInstance().getBindPhone();
        registrationId= JPushInterface.getRegistrationID(MyApplication.getContext());
        newPassword = view.getPassword();
        // An empty password stops here with a toast and hides the loading shown above, and no
        // request is sent. No length rule is applied here, unlike on the login and register
        // screens, which require at least 6 characters.
        if (TextUtils.isEmpty(newPassword)) {
            view.showToast("请输入密码");
            view.hideLoading();
            return;
        }
        // Only onNext moves the flow on. onError hides loading and passes the error to
        // ErrorHandler, which leaves the user on this screen to try again.
        subscription.add(ApiManager.getInstance().bindPassword(openId,bindPhone,newPassword,registrationId, new Observer() {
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
                // The observer is untyped, so the response is cast here; a response of any other
                // type would throw ClassCastException.
                onBindSuccess((Data_BindPassWord) o);
            }

            public void onBindSuccess(Data_BindPassWord data) {
                view.hideLoading();
                // Each returned field, including the user ID and token, is written to
                // AppPreferences before navigation starts, so the next screen can read them.
                AppPreferences.getInstance().setUsername(data.getUsername());
                AppPreferences.getInstance().setNick(data.getNickname());
                AppPreferences.getInstance().setRealName(data.getRealname());
                AppPreferences.getInstance().setPhone(data.getPhone());
                AppPreferences.getInstance().setCredit(data.getQbl_credit());
                AppPreferences.getInstance().setUserId(data.getUser_id());
                AppPreferences.getInstance().setUserToken(data.getUser_token());
                AppPreferences.getInstance().setSex(data.getSex()); //性别
                AppPreferences.getInstance().setAvatar(data.getImg_url());
                AppPreferences.getInstance().setVisiable(data.is_visible());
                AppPreferences.getInstance().setWechat(data.is_wechat());
                AppPreferences.getInstance().setSpeed(data.getSpeed());
                AppPreferences.getInstance().setBolebridge(data.isBolebridge());
                AppPreferences.getInstance().setCeo(data.is_ceo()); //是否是CEO
                AppPreferences.getInstance().setExecutive(data.is_executive()); //是否是高管
                AppPreferences.getInstance().setDeparmanager(data.is_deparmanager()); //是否是部门经理
                AppPreferences.getInstance().setEnterpId(data.getEnterp_id());
                gotoPersonalInformation();
            }
        }));
    }
    /**
     * The information screen is started and this one is finished, so pressing back does not return
     * to the password step.
     */
    private void gotoPersonalInformation() {
        intent = new Intent(activity, PersonalInformationActivity.class);
        activity.startActivity(intent);
        // Runs after onBindSuccess has already called hideLoading, and shows it again as
        // next() does.
        view.showLoading();
        activity.finish();
    }
}
