/*
 * Drives a company details screen: it reads a company id from the launching intent, fetches that
 * company's details through ApiManager and moves a CompanyDetailsView through loading, no-data or
 * content states, then opens related screens for the same company. The id is read once in the
 * constructor and shared by the fetch and every launch method. Each request's subscription is
 * added to the CompositeSubscription supplied by the caller, so whoever owns that composite can
 * unsubscribe pending requests.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.mvp.home.activities.AlbumExhibitionActivity;
import com.tordetor.tordetor.mvp.home.activities.EditorProductArchitecture;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyProductListActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseSystemActivity;
import com.tordetor.tordetor.mvp.home.view.CompanyDetailsView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class CompanyNavigator {

    /**
     * Company id from the "enterpId" extra; if the extra is absent, getStringExtra yields null and
     * replaces the empty default.
     */
    private String enterpId="";
    private CompanyDetailsView view;
    private Activity activity;
    private CompositeSubscription subscriptions;

    public CompanyNavigator(CompanyDetailsView view, Activity activity, Intent intent, CompositeSubscription subscriptions) {
        this.view=view;
        this.activity=activity;
        this.subscriptions = subscriptions;
        enterpId=intent.getStringExtra("enterpId");
    }

    /**
     * Loading is shown first; a failure switches to no-data, and success switches to content even
     * when the response is null, with details passed on only when it is not.
     */
    public void loadCompanyDetails(){
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().getCompanyDetails(enterpId, new Observer() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                view.showNoData();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The Observer is raw, so each emitted item is cast to the details type before
                // handling.
                handleDetails((Data_CompanyDetails)o);
            }
            public void handleDetails(Data_CompanyDetails data){
                view.showContent();
                if (data!=null){
                    view.showCompanyDetails(data);
                }
            }
        }));
    }

    ////企业架构   跳转到   编辑产品架构
     // 查看架构
    public void openProductEditor(){
        Intent intent = new Intent(activity, EditorProductArchitecture.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("isEdit", false);
        activity.startActivity(intent);
    }

    //企业系统  查看   跳转到 企业系统界面
    public void openEnterpriseSystem(int type,String title){
        Intent intent = new Intent(activity, EnterpriseSystemActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("isEdit", false);
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

     //企业相册  查看
    public void openAlbum(){
        // Passes the company id with an empty second id; TeamNavigator's department album calls
        // the same starter the other way round, with an empty company id and the team id.
        AlbumExhibitionActivity.start(activity, enterpId, "", "企业相册");
    }

    //在售产品  查看  跳转到 企业产品列表界面
    public void openProductList(){
        CompanyProductListActivity.start(activity,enterpId,false);
    }
}
