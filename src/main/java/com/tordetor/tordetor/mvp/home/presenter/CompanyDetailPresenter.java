/*
 * Backs the company detail screen: the constructor takes the company id from the launching intent,
 * loadCompany fetches the details through ApiManager and hands them to the view, and the open
 * methods start screens for editing or browsing that company. The fetched details are cached
 * together with their is_operation flag. openSummarize, openProductArchitecture, openAlbum and
 * openProductList pass that flag on, so the next screen offers editing only when the server
 * allowed it. The flag starts false, so any of those screens opened before loadCompany delivers a
 * result opens in its read-only form.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.mvp.home.activities.AlbumExhibitionActivity;
import com.tordetor.tordetor.mvp.home.activities.AlbumManagerActivity;
import com.tordetor.tordetor.mvp.home.activities.EditorProductArchitecture;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyProductListActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EditorCompanyActivity;
import com.tordetor.tordetor.mvp.home.view.CompanyDetailView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

public class CompanyDetailPresenter {

    public static String sourceKey = "src";

    //企业详情view，所有的UI操作交给这个view。
    private CompanyDetailView view;
    //宿主Activity，用户一些页面的跳转、交互操作，需要上下文参数。
    private Activity activity;
    //网络请求的管理者
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Last details delivered by loadCompany; null until then, and openEditCompany forwards it only
     * when set.
     */
    private Data_CompanyDetails company;
    private String enterpId = "";
    private int editCompanyRequestCode = 300;
    private int extraRequestCode = 301;
    private int otherRequestCode = 302;
    private boolean operationEnabled;

    public CompanyDetailPresenter(CompanyDetailView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        // Read once here and reused by every request and every launched screen; it becomes null if
        // the launching intent has no such extra.
        enterpId = intent.getStringExtra("enterpId");
    }

    /*
    * 获取企业详情信息
    * */
    public void loadCompany() {
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().getCompanyDetails(enterpId, new rx.Observer() {
            @Override
            public void onNext(Object o) {
                handleCompany((Data_CompanyDetails) o);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showNoData();
                ErrorHandler.handleError(e);
            }

            public void handleCompany(Data_CompanyDetails company) {
                // The content state is shown before the null check, so a null result leaves the
                // content view visible while the previous company and flag are kept.
                view.showContent();
                if (company != null) {
                    CompanyDetailPresenter.this.company = company;
                    operationEnabled = company.is_operation();
                    view.showCompanyDetails(company);
                }
            }
        }));
    }

    /*
    * 编辑公司 的详情
    * */
    public void openEditCompany() {
        //打开公司详情编辑页面--编辑公司基本信息
        Intent intent = new Intent(activity, EditorCompanyActivity.class);
        if (company != null) {
            intent.putExtra("Data_CompanyDetails", company);
        }
        intent.putExtra("enterpId", enterpId);
        // Request code 300 lets the host activity's result handler recognise the return from the
        // company editor.
        activity.startActivityForResult(intent, editCompanyRequestCode);

    }

    /*
    * 编辑公司的 文本内容
    * */
    public void openSummarize(int type, String title) {
        Intent intent = new Intent(activity, SummarizeActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("isEdit", operationEnabled);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /*
    * 产品架构编辑
    * */
    public void openProductArchitecture() {
        Intent intent = new Intent(activity, EditorProductArchitecture.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("isEdit", operationEnabled);
        activity.startActivity(intent);
    }

    /*
    * 企业相册
    * */
    public void openAlbum() {
        // Users with operation rights get the editable album and everyone else the view-only one;
        // both receive the same id, an empty second argument and the same title.
        if (operationEnabled) {
            AlbumManagerActivity.start(activity, enterpId, "", "企业相册");
        } else {
            AlbumExhibitionActivity.start(activity, enterpId, "", "企业相册");
        }
    }

    /*
    * 产品列表
    * */
    public void openProductList() {
        CompanyProductListActivity.start(activity, enterpId, operationEnabled);
    }
}
