/*
 * Shows the user's own applications as a paged list with pull-to-refresh and load-more. onResume
 * starts a refresh every time the screen becomes visible, so changes made on the detail screen
 * show up on return. onRefresh reloads page 1 and onLoadMoreRequested appends later pages, both
 * through requestPage. While a load-more is running, the swipe gesture is disabled so a refresh
 * cannot reset pageIndex under it. Tapping a row opens MyBkApplayDetailActivity with type 1 and
 * the row's bk id.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.BkApplyAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class MyBkApplyListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_BKApplyList>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Holds the listed applications; refresh replaces its data and load-more appends to it.
     */
    private BkApplyAdapter applyAdapter;

    /**
     * One-based page number shared by refresh, which resets it, and load-more, which raises it and
     * lowers it again on failure.
     */
    private int pageIndex = 1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyBkApplyListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("我的申请");
        tvRightTitlebar2.setVisibility(View.GONE);

        ry.setLayoutManager(new LinearLayoutManager(this));
        applyAdapter = new BkApplyAdapter();
        ry.setAdapter(applyAdapter);
        applyAdapter.setOnLoadMoreListener(this, ry);
        applyAdapter.setOnItemClickListener(this);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A direct call to onRefresh does not show the swipe spinner, so it is turned on here by
        // hand; both callbacks turn it off.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bk_apply_list;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off until page 1 returns, so a scroll can't ask for page 2 first.
        applyAdapter.setEnableLoadMore(false);
        requestPage(pageIndex, new ResultCallback<List<Data_BKApplyList>>() {
            @Override
            public void onSuccess(List<Data_BKApplyList> list) {
                // An empty first page clears the old rows and sets the empty view.
                if (list.size() == 0) {
                    applyAdapter.setNewData(list);
                    applyAdapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    applyAdapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);
                applyAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Sets the error layout as the empty view; load-more and the swipe spinner are
                // reset as on success.
                applyAdapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                applyAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while the next page loads; both callbacks turn it back on.
        swipeLayout.setEnabled(false);
        pageIndex ++;
        requestPage(pageIndex, new ResultCallback<List<Data_BKApplyList>>() {
            @Override
            public void onSuccess(List<Data_BKApplyList> list) {
                swipeLayout.setRefreshing(false);
                applyAdapter.setEnableLoadMore(true);
                // Same 16-row page size as the monthly screen: fewer rows ends load-more.
                // loadMoreEnd(false) keeps the end footer visible.
                if (list.size() < 16) {
                    applyAdapter.addData(list);
                    applyAdapter.loadMoreEnd(false);
                } else {
                    applyAdapter.addData(list);
                    applyAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Undoes the increment so the retry that loadMoreFail offers asks for the same
                // page again.
                pageIndex --;
                applyAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field. Results and errors go to the callback, and errors
     * are also passed to ErrorHandler.
     */
    private void requestPage(int pageIndex, final ResultCallback<List<Data_BKApplyList>> callback) {
        subscription.add(ApiManager.getInstance().getBkApplyList(pageIndex, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                List<Data_BKApplyList> list = (List<Data_BKApplyList>) o;
                onDataLoaded(list);
            }

            public void onDataLoaded(List<Data_BKApplyList> list) {
                callback.onSuccess(list);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_BKApplyList, ? extends BaseViewHolder> adapter, View view, int position) {
        // The id is turned into a String by concatenation, and type 1 selects the withdraw-first
        // button rule in the detail screen.
        MyBkApplayDetailActivity.start(this,1,""+adapter.getData().get(position).getBk_id());
    }
}
