/*
 * Serves the enterprise home screen. loadEnterpriseInfo fetches login info for the enterprise id
 * the view supplies and fills in the name, industry and logo. logout clears the stored session and
 * closes the screen. Both requests go through the shared CompositeSubscription.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.Data.RequestData.Data_enterpGetLoginInfo;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.view.EnterpriseHomeView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;

public class EnterpriseHomePresenter {
    private EnterpriseHomeView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    public EnterpriseHomePresenter(EnterpriseHomeView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }

    /**
     * The session is cleared locally first, so the sign-out does not depend on the network call.
     * The JPush registration id is then sent with updateRegistrationId, and all three callbacks
     * are empty, so the outcome is never reported. finish() runs right after the request is
     * queued, without waiting for it.
     */
    public void logout() {
        LogUtils.log("EnterpriseHomePresenter setUserId");
        // Sets the login flag to 0 and empties the user id, token and enterprise id in
        // preferences.
        AppPreferences.getInstance().setIsLogin(0);
        AppPreferences.getInstance().setUserId("");
        AppPreferences.getInstance().setUserToken("");
        AppPreferences.getInstance().setEnterpId("");
        subscriptions.add(
                ApiManager.getInstance().updateRegistrationId(
                        JPushInterface.getRegistrationID(MyApplication.getContext()),
                        new rx.Observer<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object responseBody) {

                            }
                        }
                )
        );
        activity.finish();
    }

    public void loadEnterpriseInfo() {
        // Loading is shown before the request and is hidden in showLoginInfo on success or in
        // onError on failure.
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().getEnterpLoginInfo(
                        view.getEnterpId(),
                        new rx.Observer<Data_enterpGetLoginInfo>() {
                            @Override
                            public void onNext(Data_enterpGetLoginInfo responseBody) {
                                showLoginInfo(responseBody);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            // Hides loading first, then passes the name, industry and logo URL
                            // from the response to the view without checking them.
                            public void showLoginInfo(Data_enterpGetLoginInfo responseBody) {
                                view.hideLoading();

                                view.setEnterpriseName(responseBody.getName());
                                view.setIndustry(responseBody.getIndustry());
                                view.loadLogo(responseBody.getLogo_url());
                            }
                        }
                )
        );
    }

}
