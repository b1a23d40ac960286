/*
 * Shows the user's system messages as a paged list. initData sets up the list and loads page 1
 * with the spinner showing. onRefresh and onLoadMoreRequested only move the shared page counter
 * and call loadMessages, which signs the request for that page, fetches it off the main thread and
 * handles the reply on the main thread. The reply handlers read page again to choose between
 * replacing the list and appending to it, and step page back when a later page fails.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.Data.RequestData.Data_SystemMessage;
import com.tordetor.tordetor.Data.RequestData.HttpResult;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.SystemMessageAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.SignUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表：下拉刷新第一页，上拉加载下一页；点击一条打开 MySystemMessageDetailActivity。
 */
public class MySystemMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private SystemMessageAdapter adapter;
    /**
     * Page being requested, starting at 1; it is set before each loadMessages call and read again
     * by that call's callbacks.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_system_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("系统消息");
        tvRightTitlebar2.setVisibility(View.GONE);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter(new ArrayList());
        adapter.bindToRecyclerView(ry);
        adapter.setOnLoadMoreListener(this, ry);
        adapter.setOnItemClickListener(this);
        // setRefreshing(true) called from code does not invoke onRefresh, so the first load is
        // started directly on the next line.
        swipeLayout.setRefreshing(true);
        loadMessages();
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    private void loadMessages() {
        // The signature covers the path, the token and the query written as "page=N", so it is
        // rebuilt for every page; page 2 gives "page=2" and must match the page sent with it.
        String sign = SignUtils.signWithArray("/api/msg/getSystemMessageList", MyApplication.token, "page=" + page);
        subscription.add(ApiManager.getInstance().getApiService()
                .getSystemMessage(MyApplication.token, page, sign)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new rx.functions.Func1<HttpResult<List<Data_SystemMessage>>, List<Data_SystemMessage>>() {
                    @Override
                    public List<Data_SystemMessage> call(HttpResult<List<Data_SystemMessage>> result) {
                        // A reply with a non-zero code becomes an exception thrown inside map,
                        // which RxJava passes to onError instead of onNext.
                        if (result.getCode() != 0) {
                            throw new RuntimeException(result.getMessage());
                        }
                        return result.getResult();
                    }
                })
                .subscribe(new ApiSubscriber<List<Data_SystemMessage>>() {
                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        ErrorHandler.handleError(e);
                        // A failed first page shows the error layout. A failed later page rolls
                        // page back so the next load-more asks for it again: page 3 fails, page
                        // returns to 2, and the retry raises it to 3.
                        if (page == 1) {
                            adapter.setEmptyView(R.layout.layout_error_view);
                        } else {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<Data_SystemMessage> list) {
                        swipeLayout.setRefreshing(false);
                        // A null result is treated as an empty page so the branches below need no
                        // null checks.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (page == 1) {
                            adapter.setNewData(list);
                            if (list.isEmpty()) {
                                adapter.setEmptyView(R.layout.layout_empty_view);
                            }
                        } else {
                            adapter.addData(list);
                        }
                        // Only an empty page ends load-more; a non-empty page, however short,
                        // keeps it armed, so the end is found by one more request that returns
                        // nothing.
                        if (list.isEmpty()) {
                            adapter.loadMoreEnd(false);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so onNext replaces the list instead of appending to it.
        page = 1;
        loadMessages();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadMessages();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MySystemMessageDetailActivity.class);
        // The extra key "message" is what MySystemMessageDetailActivity passes on to its fragment
        // inside the intent extras.
        intent.putExtra("message", (Data_SystemMessage) adapter.getItem(position));
        startActivity(intent);
    }
}
