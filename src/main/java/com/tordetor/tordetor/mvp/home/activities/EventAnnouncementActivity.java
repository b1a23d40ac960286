/*
 * Shows a paged list of activity announcements with pull-to-refresh and load-more. Tapping a row
 * opens a detail screen, the title bar icon adds an announcement, and a row can be deleted after a
 * confirmation dialog. onRefresh and onLoadMoreRequested share the page counter, and both fetch
 * through loadPage, which calls ApiManager.getAnnouncementList and reports the list to a
 * ResultCallback. Refresh disables load-more and load-more disables the swipe gesture, so the two
 * do not run together. The response's is_edit flag decides whether the add icon is visible, and a
 * SUCCESS result from the add screen triggers a refresh.
 */
package com.tordetor.tordetor.mvp.home.activities;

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
import com.tordetor.tordetor.Data.RequestData.Data_EnterpAnnouncement;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpriseBulletin;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BulletinAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动公告
 */
public class EventAnnouncementActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_EnterpriseBulletin>,
        BaseQuickAdapter.RequestLoadMoreListener, BulletinAdapter2.OnDeleteListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_corporate_announcements;
    }

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditor2Titlebar1;
    private BulletinAdapter2 adapter;
    /**
     * 1-based number of the last page requested; onRefresh resets it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("活动公告");
        ivEditor2Titlebar1.setImageResource(R.drawable.tianjia);
        // Only deleteBulletin shows this dialog, hence its "deleting" text.
        loadingDialog = new LoadingDialog(this, "删除中...");
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView's parent to get layout params but not attached; it is
        // handed to the adapter with setEmptyView when a refresh fails.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        // Tapping the error or empty view reloads from page 1 with the spinner visible.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        initAdapter();
        refreshData();
    }

    private void refreshData() {
        // setRefreshing(true) is needed because calling onRefresh directly, unlike a swipe, does
        // not show the spinner.
        swipeLayout.setRefreshing(true);
        onRefresh();

    }

    private void initAdapter() {
        adapter = new BulletinAdapter2(new ArrayList<>());
        // Load-more is tied to ry, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A row's delete tap comes back through onDelete.
        adapter.setListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more stays off until the first page arrives, so the page counter cannot be raised
        // in the middle of a refresh.
        adapter.setEnableLoadMore(false);
        loadPage(page, new ResultCallback<List<Data_EnterpriseBulletin>>() {
            @Override
            public void onSuccess(List<Data_EnterpriseBulletin> data) {
                // An empty first page clears the old rows and shows emptyView.
                if (data.size() == 0) {
                    adapter.setEmptyView(emptyView);
                    adapter.setNewData(data);
                } else {
                    adapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                // Load-more is enabled again whatever the page size; a short first page is not
                // marked as the end here.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // The old rows stay because setNewData is not called; errorView replaces emptyView
                // as the adapter's empty view until a later empty page sets it back.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });

    }

    private View errorView;
    private View emptyView;

    @Override
    public void onLoadMoreRequested() {
        // The swipe gesture is disabled so a refresh cannot reset page while this load is running.
        swipeLayout.setEnabled(false);
        page++;
        loadPage(page, new ResultCallback<List<Data_EnterpriseBulletin>>() {
            @Override
            public void onSuccess(List<Data_EnterpriseBulletin> data) {
                // 16 is taken as the full page size: page 3 with 10 rows appends them and ends
                // loading, while 16 rows leave load-more open for page 4.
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
            public void onFailure(String msg) {
                // Undoes the increment so the retry asks for the same page: if page 2 fails, page
                // returns to 1 and the next request raises it to 2 again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    private void loadPage(int page, ResultCallback<List<Data_EnterpriseBulletin>> callback) {
        subscription.add(ApiManager.getInstance().getAnnouncementList(page, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the global error handler, so the list state is reset
                // first.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes this call emits a Data_EnterpAnnouncement.
                onAnnouncementLoaded((Data_EnterpAnnouncement) o);
            }

            public void onAnnouncementLoaded(Data_EnterpAnnouncement data) {

                callback.onSuccess(data.getList());
                // Every successful page, from refresh or load-more, updates the add icon from
                // is_edit.
                ivEditor2Titlebar1.setVisibility(data.getIs_edit() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_EnterpriseBulletin, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_EnterpriseBulletin bullentin = adapter.getItem(position);
        Intent intent = new Intent(EventAnnouncementActivity.this, EventAnnouncementDetailActivity.class);
        // EventAnnouncementDetailActivity reads this id back with getStringExtra under the same
        // key.
        intent.putExtra("activityId", bullentin.getNotice_id());
        startActivity(intent);
    }


    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                // onActivityResult matches request code 300 to refresh the list after an add.
                startActivityForResult(new Intent(this, AddAnnouncementsActivity.class), 300);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, even when its code is SUCCESS.
        if (null == data) {
            return;
        }
        if (resultCode == ResultCodes.SUCCESS) {
            switch (requestCode) {
                case 300:
                    swipeLayout.setRefreshing(true);
                    onRefresh();
                    break;
            }
        }
    }

    /**
     * A new dialog replaces this one on each delete request, and its callbacks dismiss the current
     * one.
     */
    private com.tordetor.tordetor.dialog.ConfirmDialog confirmDialog;

    /**
     * 提示信息框
     */
    public void showDeleteConfirm(Data_EnterpriseBulletin bulletin, int position) {
        confirmDialog = null;
        confirmDialog = new com.tordetor.tordetor.dialog.ConfirmDialog("提示", "确认要删除该条公告吗?", this);
        confirmDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            protected void onConfirm() {
                confirmDialog.dismiss();
                // The dialog is dismissed before the request, so the loading dialog is the only
                // one showing.
                deleteBulletin(bulletin, position);
            }
        });
        confirmDialog.show();

    }

    /**
     * Called by BulletinAdapter2 for a row's delete action; nothing is sent until the user
     * confirms.
     */
    @Override
    public void onDelete(Data_EnterpriseBulletin bulletin, int position) {
        showDeleteConfirm(bulletin, position);
    }

    private void deleteBulletin(Data_EnterpriseBulletin bulletin, int position) {
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().cancelEvent(bulletin.getNotice_id(), new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // Removes the row at the position captured when delete was tapped; on error the
                // row stays.
                adapter.remove(position);
            }
        }));

    }
}
