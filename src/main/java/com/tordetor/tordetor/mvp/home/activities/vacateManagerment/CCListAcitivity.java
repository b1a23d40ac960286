/*
 * Shows the items CC'd to the user as a paged list with pull-to-refresh and load-more, fetched
 * through loadList and ApiManager.getCCList. The first page loads once in initData, and later
 * reloads come only from a pull. Tapping a row marks an unread item as read in the local list and
 * opens CCDetailAcitivty with the item's read flag from before the click.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CCItem;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.ApprovalAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class CCListAcitivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_CCItem>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_titlebar2) ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv) RecyclerView recyclerView;

    private ApprovalAdapter2 adapter;
    private int operationType;
    /**
     * The last page requested. onRefresh resets it to 1, load-more increments it, and a failed
     * load-more takes it back.
     */
    private int pageIndex = 1;

    public static void start(Activity context, int operationType) {
        Intent starter = new Intent(context, CCListAcitivity.class);
        starter.putExtra("operationType", operationType);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("抄送给我");
        tvRightTitlebar2.setVisibility(View.GONE);
        operationType = getIntent().getIntExtra("operationType", 1);

        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        // onRefresh never turns the spinner on itself, so it is switched on here for the first
        // load. Both refresh callbacks switch it off.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        adapter = new ApprovalAdapter2();
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cclist ;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;

        // Load-more is paused until page 1 answers, so the next page is not fetched against the
        // old list.
        adapter.setEnableLoadMore(false);

        loadList(pageIndex, new ResultCallback<List<Data_CCItem>>() {

            @Override
            public void onSuccess(List<Data_CCItem> list) {
                // An empty first page clears the old rows and sets the empty-state layout.
                if (list.size() == 0) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);

                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // The old rows are kept; only the adapter's empty view becomes the error layout.
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_CCItem, ? extends BaseViewHolder> adapter,
                            View view, int position) {
        Data_CCItem data = adapter.getItem(position);
        int isRead = data.getIs_read();
        // The row is changed locally to 2 with the read label before the detail opens, so the list
        // shows it as read without a reload.
        if (isRead == 1) { // 未读
            data.setIs_read(2);
            data.setIs_readStr("已读");
            adapter.setData(position, data);
        }

        // The detail receives the read flag from before the click (1 for an unread item), together
        // with types 0.
        CCDetailAcitivty.start(this, "" + data.getSubject_id(), data.getTtypes(), 0, isRead);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked during the page load and re-enabled on success or on failure.
        swipeLayout.setEnabled(false);
        pageIndex ++;
        loadList(pageIndex, new ResultCallback<List<Data_CCItem>>() {
            @Override
            public void onSuccess(List<Data_CCItem> list) {
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                // Fewer than 16 items, say 7, ends loading more. Exactly 16 keeps it open for the
                // next page.
                if (list.size() < 16) {
                    adapter.addData(list);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Stepping back means a retry asks for the page that failed, so a failed page 4 is
                // requested as 4 again.
                pageIndex --;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    /**
     * No dialog is touched here. onNext passes the cast list to onSuccess, and onError reports
     * through ErrorHandler before calling onFailure with the exception message.
     */
    private void loadList(int pageIndex, ResultCallback<List<Data_CCItem>> callback) {
        subscription.add(ApiManager.getInstance().getCCList(operationType, pageIndex,
                new rx.Observer() {

                    @Override
                    public void onNext(Object o) {
                        onResult((List) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        callback.onFailure(e.getMessage());
                    }

                    public void onResult(List<Data_CCItem> list) {
                        callback.onSuccess(list);
                    }
                }));
    }

}
