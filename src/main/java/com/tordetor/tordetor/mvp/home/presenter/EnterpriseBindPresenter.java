/*
 * Drives the enterprise phone-binding step of registration. It checks the phone, the password pair
 * and the SMS code held by the view, then sends them in one bindEnterpPhone request together with
 * enterprise details read from AppPreferences. sendVerifyCode and next each read the phone from
 * the view again, so requesting a code and submitting can happen in any order, and the server
 * decides whether the code matches. On success the returned user id, token, enterprise id and
 * speed are written to AppPreferences, and control passes to EnterpriseEmailActivity. Every
 * request is added to the caller's CompositeSubscription, so it is released when that subscription
 * is unsubscribed.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpBindPhone;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseEmailActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseInfoConfirmActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseBindView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ToastUtils;

public class EnterpriseBindPresenter {

    /**
     * Each of these form values is overwritten on every call from the view or from preferences, so
     * it only holds the latest attempt.
     */
    private String phone = "";
    private String verifyCode = "";
    private String password = "";
    private String confirmPassword = "";
    /**
     * These enterprise fields are filled in next() from AppPreferences, not from the view.
     */
    private String creditCode = "";
    private String legalPerson = "";
    private String enterpName = "";
    private String subType = "";
    private String enterpAddress = "";
    private String foundTime = "";
    private String image = "";
    private EnterpriseBindView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    public EnterpriseBindPresenter(EnterpriseBindView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // The phone is read again on each call so that an edited number is used; an invalid number
        // returns here and no request is sent.
        phone = view.getUserName();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号");
            return;
        }
        subscriptions.add(
                ApiManager.getInstance().sendVerifyCode(
                        phone,
                        "2",
                        "4",
                        new rx.Observer<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only ErrorHandler reports the error, and
                                // setVerifyCodeRunning is not called on this path.
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object responseBody) {
                                // On success the toast confirms the SMS was sent, then hideLoading
                                // passes false to setVerifyCodeRunning.
                                view.showToast("短信已发送，请稍后..");
                                hideLoading();
                            }
                        }
                )
        );
    }

    /**
     * Changes only the verify-code control through setVerifyCodeRunning, not the loading indicator
     * that next() shows.
     */
    public void hideLoading() {
        view.setVerifyCodeRunning(false);
    }

    public void openAgreement() {
        // Overwrites the intent field, which therefore always holds the last Intent built in this
        // presenter.
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 企业注册点击下一步
     */
    public void next() {
        // Checks run in a fixed order: phone, then password presence, length, match, and then the
        // code. The first failure shows one toast and returns before showLoading, so no spinner is
        // left on screen.
        phone = view.getUserName();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号码");
            return;
        }

        password = view.getPassword();
        confirmPassword = view.getPasswordAgain();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            view.showToast("请输入密码");
            return;
        }
        // Only a lower bound is enforced on both fields: "abc12" (5 characters) is rejected and
        // "abc123" passes.
        if (password.length() < 6 || confirmPassword.length() < 6) {
            view.showToast("请输入6~16位密码");
            return;
        }

        // equals is case-sensitive, so "Abc123" and "abc123" count as different and stop here.
        if (!password.equals(confirmPassword)) {
            view.showToast("密码不一致，请重新输入");
            return;
        }
        verifyCode = view.getVerificationCode();
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码");
            return;
        }

        // Whatever the preferences return, including empty values, is sent as is, without any
        // check.
        creditCode = AppPreferences.getInstance().getCreditCode();
        legalPerson = AppPreferences.getInstance().getLegalPerson();
        enterpName = AppPreferences.getInstance().getEnterpName();
        subType = AppPreferences.getInstance().getSubType();
        enterpAddress = AppPreferences.getInstance().getEnterpAddress();
        foundTime = AppPreferences.getInstance().getFoundTime();
        image = AppPreferences.getInstance().getImage();
        /**提交企业注册信息*/
        view.showLoading();
        // The loading shown just above is hidden on both outcomes: in handleBindResult on success
        // and in onError on failure.
        subscriptions.add(
                ApiManager.getInstance().bindEnterpPhone(
                        password,
                        confirmPassword,
                        phone,
                        verifyCode,
                        creditCode,
                        legalPerson,
                        enterpName,
                        subType,
                        enterpAddress,
                        foundTime,
                        image,
                        new rx.Observer<Data_EnterpBindPhone>() {
                            @Override
                            public void onNext(Data_EnterpBindPhone responseBody) {
                                handleBindResult(responseBody);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            // Stores the identity returned by the server before navigating, so the
                            // next screen can read it from AppPreferences. Result code 1106 is set
                            // before finish(), so the activity that started this one receives it.
                            // EnterpriseEmailActivity is then started and this activity is
                            // finished.
                            public void handleBindResult(Data_EnterpBindPhone responseBody) {
                                view.hideLoading();
                                AppPreferences.getInstance().setUserId(responseBody.getUser_id());
                                AppPreferences.getInstance().setUserToken(responseBody.getUser_token());
                                AppPreferences.getInstance().setEnterpId(responseBody.getEnterp_id());
                                AppPreferences.getInstance().setSpeed(responseBody.getSpeed());
                                ToastUtils.showLongToast(MyApplication.getContext(), "你的企业账号已注册绑定成功,请接下来填写账号其它信息");
                                activity.setResult(1106, new Intent(activity, EnterpriseInfoConfirmActivity.class));
                                intent = new Intent(activity, EnterpriseEmailActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                )
        );
    }
}
