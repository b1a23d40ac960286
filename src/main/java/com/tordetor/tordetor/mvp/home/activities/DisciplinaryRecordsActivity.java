/*
 * Lists disciplinary records of one type with pull-to-refresh and paged loading, and opens a
 * record's detail on tap. onRefresh restarts from page 1 and replaces the adapter's data, while
 * onLoadMoreRequested fetches the next page and appends it; both go through loadRecords, which
 * passes the API response to a ResultCallback. The page field is shared by both paths, so each one
 * disables the other while it runs: refresh turns off load-more, and load-more turns off the swipe
 * gesture. The error and empty views retry by starting a refresh.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_DisciplinaryRecords;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.DisciplinaryRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class DisciplinaryRecordsActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.OnItemClickListener<Data_DisciplinaryRecords>,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_titlebar1)
    ImageView ivBackTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView ry;

    private DisciplinaryRecordAdapter adapter;
    /**
     * List type from the launching intent, 0 when absent; sent with every page request.
     */
    private int type;
    private View errorView;
    private View emptyView;
    /**
     * Last page requested; reset to 1 by a refresh and raised by one for each load-more.
     */
    private int page = 1;

    public static void start(Activity activity, int type, String title) {
        Intent intent = new Intent(activity, DisciplinaryRecordsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        tvCenterTitlebar1.setText(title);

        //判断进入的界面
        type = getIntent().getIntExtra("type", 0);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        // The list's parent is passed only for layout parameters; the view is not attached until
        // the adapter uses it as its empty view.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view
                , (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view
                , (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });

        setupAdapter();

        startRefresh();
    }

    /**
     * 手动刷新
     */
    private void startRefresh() {
        // Setting the spinner from code does not invoke the refresh listener, so onRefresh is
        // called directly.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    //设置适配器
    private void setupAdapter() {
        adapter = new DisciplinaryRecordAdapter(new ArrayList<Data_DisciplinaryRecords>());
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disciplinary_records;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        // Load-more stays off until this page-1 request finishes, so a load-more cannot change
        // page in between.
        adapter.setEnableLoadMore(false);

        loadRecords(page, new ResultCallback<List<Data_DisciplinaryRecords>>() {
            @Override
            public void onSuccess(List<Data_DisciplinaryRecords> result) {

                // An empty first page clears the old data and shows the empty view, whose tap
                // starts another refresh.
                if (result.size() == 0) {
                    adapter.setNewData(new ArrayList<Data_DisciplinaryRecords>());
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(result);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {

                // On failure the current data is not replaced and the error view is set as the
                // empty view; load-more is turned back on in both outcomes.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);

            }
        });

    }

    /**
     * 加载数据
     *
     * @param page     页码
     * @param callback 回调
     */
    private void loadRecords(int page, final ResultCallback<List<Data_DisciplinaryRecords>> callback) {

        // Refresh and load-more get results only through the callback, so this method does not
        // know which path called it.
        subscription.add(ApiManager.getInstance().getDisciplinaryRecords(type, page
                , new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliverRecords((List<Data_DisciplinaryRecords>) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The callback receives the exception message, which can be null, and the
                        // error is also passed to the shared handler.
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }


                    public void deliverRecords(List<Data_DisciplinaryRecords> lists) {
                        callback.onSuccess(lists);
                    }
                }));

    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while a page loads, since a refresh would reset page under the
        // pending request.
        swipeLayout.setEnabled(false);
        page++;
        loadRecords(page, new ResultCallback<List<Data_DisciplinaryRecords>>() {
            @Override
            public void onSuccess(List<Data_DisciplinaryRecords> result) {

                // A page shorter than 16 items is treated as the last: with 10 items they are
                // appended and loading more ends; with exactly 16 another request is allowed, and
                // if that returns 0 items loading ends then.
                if (result.size() < 16) {
                    adapter.addData(result);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(result);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // The page number is stepped back so the retry requests the same page again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_DisciplinaryRecords, ? extends BaseViewHolder> adapter,
                            View view, int position) {
        Data_DisciplinaryRecords records = adapter.getItem(position);

        // The read flag is taken before the item is marked 2, so the detail screen receives the
        // value the record had.
        int isRead = records.getIs_read();

        records.setIs_read(2);
        adapter.notifyDataSetChanged();
        // The record's types value becomes the detail title.
        DisciplinaryDetailActivity.start(this,records.getTypes(), records.getList_id(), isRead);
    }
}
