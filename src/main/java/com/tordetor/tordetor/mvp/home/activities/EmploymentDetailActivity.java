/*
 * Shows one employment detail record: it reads two ids from the launching intent, requests the
 * detail from ApiManager and renders the result in a vertical list. The loading view stays until a
 * response arrives. An error swaps it for the empty view, and success installs a new adapter.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_EmploymentDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.EmploymentAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 从业详情
 */

public class EmploymentDetailActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView ry;
    @BindView(R.id.ll_loadingview) LinearLayout llLoadingview;
    @BindView(R.id.ll_emptyview) LinearLayout llEmptyview;
    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;

    private EmploymentAdapter adapter;
    /**
     * Both ids are read from the intent in initData and passed to getEmploymentDetail; an intent
     * without them leaves them null.
     */
    private String relationId;
    private String queryId;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("从业详情");
        // The right-hand title bar item is hidden because this screen has no use for it.
        tvRightTitlebar2.setVisibility(View.GONE);
        relationId = getIntent().getStringExtra("relationId");
        queryId = getIntent().getStringExtra("queryId");
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        // The detail is requested once per creation; nothing in this class reloads it.
        loadDetail();
    }

    /**
     * relationId and queryId are stored under their own names. Keep these keys in line with initData.
     */
    public static void start(Activity activity, String relationId, String queryId) {
        Intent intent = new Intent(activity, EmploymentDetailActivity.class);
        intent.putExtra("relationId", relationId);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employment_detail;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    private void loadDetail() {
        // The API takes queryId before relationId, the reverse of the order that start takes them
        // in.
        subscription.add(ApiManager.getInstance().getEmploymentDetail(queryId, relationId, new ApiSubscriber<Data_EmploymentDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading view is replaced by the empty view before the error is
                // reported.
                llLoadingview.setVisibility(View.GONE);
                llEmptyview.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_EmploymentDetail data) {
                showDetail(data);
            }
        }));
    }

    /**
     * On success the loading view is hidden here. A new adapter is built from each response.
     */
    private void showDetail(Data_EmploymentDetail data) {
        llLoadingview.setVisibility(View.GONE);
        adapter = new EmploymentAdapter(data);
        ry.setAdapter(adapter);
    }
}
