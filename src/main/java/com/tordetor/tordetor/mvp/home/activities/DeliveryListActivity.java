/*
 * Lists the user's delivery records in a pull-to-refresh, paged RecyclerView. initData configures
 * the views, builds the adapter and the ResumeNavigator presenter, then triggers a first refresh;
 * onRefresh reloads page 1 and replaces the data, while onLoadMoreRequested appends the next page.
 * pageNo is the shared cursor, and the two paths disable each other while a request runs: refresh
 * turns off load-more, and load-more turns off the swipe gesture. Tapping a row hands that record
 * to the presenter to open its schedule.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Resume;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.ResumeAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ResumeNavigator;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class DeliveryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_Resume>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    private ResumeNavigator presenter;
    private ResumeAdapter adapter;

    private View errorView;

    private View emptyView;
    /**
     * Last page requested; reset to 1 by onRefresh, advanced before each load-more request and
     * stepped back when that request fails.
     */
    private int pageNo = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("投递记录");
        tvRightTitlebar2.setVisibility(View.GONE);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // one of these views only when given it through setEmptyView.
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);

        // Tapping either placeholder retries from page 1 with the spinner showing.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        // The adapter must exist before autoRefresh, because onRefresh calls into it immediately.
        initAdapter();
        presenter = new ResumeNavigator("", this, null, subscription);
        autoRefresh();
    }

    /**
     * Calling onRefresh directly does not animate the SwipeRefreshLayout, so the spinner is
     * switched on first to match a user pull.
     */
    private void autoRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        adapter = new ResumeAdapter(new ArrayList<Data_Resume>());
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_systeminfo_state;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Blocks load-more during the reload so a page 2 request cannot mix with the new first
        // page; both callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        presenter.loadResumes(pageNo, new ResultCallback<List<Data_Resume>>() {
            @Override
            public void onSuccess(List<Data_Resume> data) {
                // An empty first page clears the list and shows the empty view.
                if (data.size() == 0) {
                    adapter.setNewData(new ArrayList<Data_Resume>());
                    adapter.setEmptyView(emptyView);
                }else{
                    adapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String message) {
                // A failed refresh clears old rows and shows the error placeholder, whose click
                // retries.
                adapter.setNewData(new ArrayList<Data_Resume>());
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Disables pulling while a page is in flight, so a refresh cannot reset pageNo under this
        // request.
        swipeLayout.setEnabled(false);
        pageNo++;
        presenter.loadResumes(pageNo, new ResultCallback<List<Data_Resume>>() {
            @Override
            public void onSuccess(List<Data_Resume> data) {
                // A page shorter than 16 is taken as the last one: for example, 10 rows on page 2
                // are appended and load-more ends, while a full 16 leaves it open for page 3.
                if (data.size() < 16) {
                    adapter.addData(data);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String message) {
                // Undoes the increment so the next load-more retries the same page.
                pageNo--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter<Data_Resume, ? extends BaseViewHolder> adapter, View view, int position) {
        // Uses the callback's adapter argument, which shadows the field of the same name.
        presenter.openDeliverySchedule(adapter.getItem(position));
    }

}
