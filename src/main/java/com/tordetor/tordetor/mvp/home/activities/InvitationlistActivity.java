/*
 * Lists job invitations in a paged list with pull-to-refresh. The activity is its own refresh,
 * load-more, item-click and adapter loading listener, and every list request goes through
 * InvitationListPresenter with the current page number. onRefresh resets page to 1 and replaces
 * the rows, while onLoadMoreRequested increments it and appends rows. Each one switches the other
 * off while it runs, so only one request changes page at a time. Errors and empty results appear
 * as the adapter's empty view, and tapping that view reloads the first page.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_inviteList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.InviteListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.InvitationListPresenter;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位邀约列表
 */

public class InvitationlistActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_inviteList>, BaseQuickAdapter.RequestLoadMoreListener, InviteListAdapter.LoadingCallback {

    private InviteListAdapter adapter;
    /**
     * Holds the page of the latest request. A refresh sets it to 1, load-more raises it, and it is
     * lowered again when that load fails.
     */
    private int page = 1;
    private InvitationListPresenter presenter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    private View errorView;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_systeminfo_state;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("职位邀约");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Created before any request can start, because showLoading, hideLoading and onDone use it
        // without a null check.
        loadingDialog = new LoadingDialog(this, "操作中...");
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView's parent to get layout params, but left unattached;
        // the adapter shows it only as its empty view.
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        // Tapping the error view or the empty view retries from page 1.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.setRefreshing(true);
                loadFirstPage();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });
        setupAdapter();
        // Created after setupAdapter and before loadFirstPage, because onRefresh uses both the
        // adapter and the presenter.
        presenter = new InvitationListPresenter("", this, subscription);
        loadFirstPage();
    }

    private void loadFirstPage() {
        // onRefresh is called directly here, and SwipeRefreshLayout starts it by itself only on a
        // user pull, so the spinner is switched on by hand first.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        adapter = new InviteListAdapter(new ArrayList<Data_inviteList>(),true,subscription);
        adapter.setLoadingCallback(this);
        adapter.setOnLoadMoreListener(this, ry);
        adapter.setOnItemClickListener(this);
        ry.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back_titlebar2})
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more stays off until the first page answers, so scrolling cannot request page 2
        // while page 1 is still loading.
        adapter.setEnableLoadMore(false);
        presenter.loadInviteList(page, new ResultCallback<List<Data_inviteList>>() {
            @Override
            public void onSuccess(List<Data_inviteList> data) {
                // An empty first page clears the old rows and shows emptyView.
                if (data.size() == 0) {
                    adapter.setEmptyView(emptyView);
                    adapter.setNewData(data);
                } else {
                    adapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error view becomes the adapter's empty view; rows already in the list are
                // not cleared.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during the load so a refresh cannot reset page while this
        // request is running.
        swipeLayout.setEnabled(false);
        page++;
        presenter.loadInviteList(page, new ResultCallback<List<Data_inviteList>>() {
            @Override
            public void onSuccess(List<Data_inviteList> data) {
                // 16 rows is treated as a full page. With 10 rows the last page has been reached,
                // so loadMoreEnd(true) stops further requests; with 16 rows loadMoreComplete lets
                // the next scroll ask for the next page.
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
            public void onFailure(String errorMsg) {
                // Rolls back the increment so the retry asks for the same page again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_inviteList, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_inviteList invitation= adapter.getItem(position);
        int posi_status=invitation.getPosi_status();
        int status=invitation.getStatus();
        // Taps on invitations with posi_status 2 or status 4 or 5 are ignored, and no request is
        // made.
        if(posi_status==2||status==4||status==5)
            return;
        // The row position goes to the presenter and comes back in the callback, so the same row
        // can be replaced.
        presenter.onInviteClicked(adapter.getItem(position), position, new ItemActionCallback() {
            @Override
            public void onMarkedRead(Data_inviteList invitation, int position) {
                Log.i("InvitationList","职位邀约状态 改为以查看");
                invitation.setStatus(2);
                invitation.setIs_read(2);
                adapter.remove(position);
                adapter.addData(position, invitation);

            }

            @Override
            public void onDone() {
                // Called when the presenter has finished with the tap; the dialog is hidden but
                // kept for reuse.
                loadingDialog.hide();
            }

        });
    }

    /**
     * Part of InviteListAdapter.LoadingCallback, which setupAdapter registers, so the adapter's
     * own actions can show this activity's dialog.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Used by the presenter to report on a tapped invitation: onMarkedRead passes the updated item
     * and its row index, and onDone signals that handling has ended.
     */
    public interface ItemActionCallback {
        void onMarkedRead(Data_inviteList invitation, int position);

        void onDone();
    }
}
