/*
 * Loads the enterprise tip information from the server, passes its phone and email to the view,
 * and then leads on to the enterprise home screen. loadTips shows the loading state, subscribes
 * through ApiManager and adds the subscription to the caller's CompositeSubscription; both the
 * error path and the result path hide loading again. openHome starts EnterpriseHomeActivity and
 * finishes the current activity, so Back does not return here.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpInforTips;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseHomeActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseInfoTipsView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：企业信息及生成提示页
 */
public class EnterpriseInfoTipsPresenter {
    private EnterpriseInfoTipsView view;
    private Activity activity;
    /**
     * Holds the constructor's Intent, but openHome replaces it with a fresh one before any use.
     */
    private Intent intent;
    private CompositeSubscription subscriber;

    public EnterpriseInfoTipsPresenter(EnterpriseInfoTipsView view, Activity activity, Intent intent, CompositeSubscription subscriber) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriber = subscriber;
    }

    //加载信息
    public void loadTips() {
        view.showLoading();
        subscriber.add(ApiManager.getInstance().getEnterpInfoTips(new Observer() {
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
                // The cast assumes the emitted item is a Data_EnterpInforTips; any other type
                // throws ClassCastException here.
                onTipsLoaded((Data_EnterpInforTips) o);
            }

            private void onTipsLoaded(Data_EnterpInforTips result) {
                view.hideLoading();
                // Phone goes to setPhone and email to setEmail; the view decides how each is
                // shown.
                view.setPhone(result.getPhone());
                view.setEmail(result.getEmail());
            }
        }));
    }

    //跳转企业首页
    public void openHome() {
        intent = new Intent(activity, EnterpriseHomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
