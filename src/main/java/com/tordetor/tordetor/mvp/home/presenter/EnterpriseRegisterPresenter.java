/*
 * Handles the enterprise registration confirmation form: loadSavedInfo refills the view from
 * values kept in AppPreferences, and register stores the entered values there before sending them,
 * with a stored token, through ApiManager. Because the values are saved before the request, they
 * are kept even if the request fails, so a later loadSavedInfo shows what the user last entered. A
 * successful reply opens EnterpriseBindingActivity for a result, and openAgreement shows the
 * service agreement.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpRegisterCfm;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseBindingActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseInfoConfirmView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：企业用户注册信息
 */
public class EnterpriseRegisterPresenter {
    private EnterpriseInfoConfirmView view;
    private Activity activity;
    private Intent intent;
    private CompositeSubscription subscriber;
    /**
     * Starts empty and is set from AppPreferences.getImage() on each register call, just before it
     * is sent as the request's token.
     */
    private String token = "";

    public EnterpriseRegisterPresenter(EnterpriseInfoConfirmView view, Activity activity, Intent intent, CompositeSubscription subscriber) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriber = subscriber;
    }

    //显示保存的信息
    public void loadSavedInfo() {
        // Refills the form from preferences, one stored field per view method, e.g. credit code to
        // setCreditCode and found time to setFoundTime.
        view.setCreditCode(AppPreferences.getInstance().getCreditCode());
        view.setEnterpriseName(AppPreferences.getInstance().getEnterpName());
        view.setSubjectType(AppPreferences.getInstance().getSubType());
        view.setAddress(AppPreferences.getInstance().getEnterpAddress());
        view.setLegalPerson(AppPreferences.getInstance().getLegalPerson());
        view.setFoundTime(AppPreferences.getInstance().getFoundTime());
    }

    //企业注册
    public void register(String credit_code, String law_person, String enterp_name, String sub_var,
                         String enterp_addr, String found_time) {
        // Loading is shown first; onError and the success path both hide it again, while
        // onCompleted does nothing.
        view.showLoading();
        AppPreferences.getInstance().setCreditCode(credit_code);
        AppPreferences.getInstance().setLegalPerson(law_person);
        AppPreferences.getInstance().setEnterpName(enterp_name);
        AppPreferences.getInstance().setSubType(sub_var);
        AppPreferences.getInstance().setEnterpAddress(enterp_addr);
        AppPreferences.getInstance().setFoundTime(found_time);
        // Read at call time, so whatever value is stored at that moment is what the request
        // carries.
        token = AppPreferences.getInstance().getImage();
        subscriber.add(ApiManager.getInstance().registerEnterprise(credit_code, law_person, enterp_name, sub_var,
                enterp_addr, found_time, token, new Observer() {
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
                        // The cast assumes the emitted item is a Data_EnterpRegisterCfm; its
                        // contents are not read on success.
                        onRegisterSuccess((Data_EnterpRegisterCfm) o);
                    }

                    //结果处理
                    private void onRegisterSuccess(Data_EnterpRegisterCfm data) {
                        view.hideLoading();
                        intent = new Intent(activity, EnterpriseBindingActivity.class);
                        // Request code 1101 identifies the binding screen's result when it returns
                        // to the activity; this screen is not finished, so it stays beneath.
                        activity.startActivityForResult(intent, 1101);
                    }
                }));
    }

    //跳转服务协议
    public void openAgreement() {
        intent = new Intent(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }
}
