/*
 * Shows a paged, pull-to-refresh list of people who can be added to a role, and sends the add
 * request for the one the user picks. The role comes from the launching intent's "type" extra (1
 * to 4, each choosing one add method). The list is fetched with that type and the "teamId" extra.
 * onRefresh and onLoadMoreRequested both go through loadMembers and share the pageIndex field:
 * refresh resets it to 1 and load-more steps it forward. The adapter calls back into onAddMember,
 * which shows a loading dialog and hands off to one add method. That method hides the dialog when
 * its request ends and, on success, tells the row's listener and then either posts the member on
 * EventBus or opens EnterpCEOMangerActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.Data.RequestData.Data_AddMembers;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.AddMembersAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpCEOMangerActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:添加人员界面
 */
public class SelectStaffActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_AddMembers>,
        BaseQuickAdapter.RequestLoadMoreListener, AddMembersAdapter.AddMemberActionListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private Intent intent;
    /**
     * Role to add. It is 0 when the extra is absent, and onAddMember has no case for 0, so no add
     * request is sent.
     */
    private int type;
    private String enterpId;//企业ID
    /**
     * initData overwrites this with getStringExtra, which yields null rather than this empty
     * default when the extra is missing.
     */
    private String teamId = "";//团队ID
    private AddMembersAdapter adapter;

    /**
     * Page last requested. onRefresh resets it to 1; onLoadMoreRequested increments it and steps
     * it back on failure.
     */
    private int pageIndex = 1;
    /**
     * Set as the adapter's empty view when the first page comes back empty, while errorView is
     * used when the first page fails. Tapping either view starts a new refresh.
     */
    private View emptyView;
    private View errorView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("员工列表");
        tvRightTitlebar2.setVisibility(View.GONE);
        intent = getIntent();
        // 团队ID
        teamId = intent.getStringExtra("teamId");
        // 添加人员类型
        type = intent.getIntExtra("type", 0);

        enterpId = AppPreferences.getInstance().getEnterpId();

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // places it when it is set as the empty view.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });

        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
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
     * Calling onRefresh directly does not show the SwipeRefreshLayout spinner, so it is switched
     * on first; the refresh callbacks switch it off again.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * The adapter starts with an empty list that the first refresh replaces through setNewData.
     * Registering the load-more listener with recyclerView lets the adapter call
     * onLoadMoreRequested when the list is scrolled to its end.
     */
    private void setupAdapter() {
        adapter = new AddMembersAdapter(new ArrayList<Data_AddMembers>());
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_staff;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * 加载企业人员
     */
    public void loadMembers(int pageIndex, final ResultCallback<List<Data_AddMembers>> callback) {
        // Fetches one page for the current teamId and type, sending the pageIndex argument rather
        // than the field. Success hands the list to callback.onSuccess; failure passes the
        // exception message to callback.onFailure before the shared error handler runs.
        subscription.add(ApiManager.getInstance().getTeamMembers(teamId, type, pageIndex, new ApiSubscriber() {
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
                onListLoaded((List<Data_AddMembers>) o);

            }

            public void onListLoaded(List<Data_AddMembers> data) {
                LogUtils.i("添加企业管理人员列表" + data.toString());
                callback.onSuccess(data);
            }
        }));
    }

    /**
     * 添加成员
     *
     * @param member member
     */
    @Override
    public void onAddMember(final Data_AddMembers member, final OnMemberAddedListener listener) {
        // The dialog is created on first use and reused for later adds.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "添加中...");
        }
        loadingDialog.show();

        // Any type other than 1 to 4 sends no request.
        switch (type) {
            case 1:
                addCeo(member, listener);
                break;
            case 2:
                addExecutive(member, listener);
                break;
            case 3:
                addManager(member, listener);
                break;
            case 4:
                addTeamMember(member, listener);
                break;
        }
    }

    /**
     * 添加团队成员
     *
     * @param member   member
     * @param listener listener
     */
    private void addTeamMember(final Data_AddMembers member, final OnMemberAddedListener listener) {
        // Team members are added by teamId, while the other three paths use enterpId. On success
        // the member is posted on the default EventBus after the row's listener is told.
        subscription.add(ApiManager.getInstance().editDepartExecutive(teamId, member.getQuery_id(), 1, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                loadingDialog.hide();
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.hide();
                showToast("添加成功");
                listener.onAdded();
                EventBus.getDefault().post(member);
            }
        }));
    }

    /**
     * 添加管理人员
     *
     * @param member   member
     * @param listener listener
     */
    private void addManager(final Data_AddMembers member, final OnMemberAddedListener listener) {
        // Unlike the team and executive paths, success here opens EnterpCEOMangerActivity with
        // type 3 and the member instead of posting an event. The listener is told before the
        // dialog hides.
        subscription.add(ApiManager.getInstance().editManager(enterpId, member.getQuery_id(), 1, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                loadingDialog.hide();
            }

            @Override
            public void onNext(Object o) {
                listener.onAdded();
                loadingDialog.hide();
                showToast("添加成功");

                Intent intent = new Intent(SelectStaffActivity.this, EnterpCEOMangerActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("member", member);
                startActivity(intent);
            }
        }));
    }

    /**
     * 添加部门主管
     *
     * @param member   member
     * @param listener listener
     */
    private void addExecutive(final Data_AddMembers member, final OnMemberAddedListener listener) {
        // The response is cast to a list of Executives, but its contents are not read. Success
        // hides the dialog, tells the row's listener and posts the member on EventBus.
        subscription.add(ApiManager.getInstance().editExecutives(enterpId, member.getQuery_id(), 1, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                loadingDialog.hide();
            }

            @Override
            public void onNext(Object o) {
                onListLoaded((List<Executives>) o);
            }

            public void onListLoaded(List<Executives> data) {
                loadingDialog.hide();
                listener.onAdded();
                showToast("添加成功");
                EventBus.getDefault().post(member);
            }
        }));
    }

    /**
     * 添加首席执行官
     *
     * @param member   member
     * @param listener listener
     */
    private void addCeo(final Data_AddMembers member, final OnMemberAddedListener listener) {
        // Unlike the other three requests, this one takes no numeric flag. On success it opens
        // EnterpCEOMangerActivity with type 1 and the member.
        subscription.add(ApiManager.getInstance().addCeo(enterpId, member.getQuery_id(), new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                loadingDialog.hide();
            }

            @Override
            public void onNext(Object o) {
                onListLoaded((List<CEO>) o);

            }

            public void onListLoaded(List<CEO> data) {
                loadingDialog.hide();
                listener.onAdded();
                showToast("添加成功");

                Intent intent = new Intent(SelectStaffActivity.this, EnterpCEOMangerActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("member", member);
                startActivity(intent);
            }
        }));
    }

    @Override
    public void onRefresh() {
        // Go back to the first page. Load-more stays off until this request ends, so a page fetch
        // cannot run alongside the refresh.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        loadMembers(pageIndex, new ResultCallback<List<Data_AddMembers>>() {
            @Override
            public void onSuccess(List<Data_AddMembers> data) {
                // Both branches replace the list. An empty result also installs emptyView, which
                // gives the user something to tap to retry.
                if (data.size() == 0) {
                    adapter.setNewData(data);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(data);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // The rows already in the adapter are not cleared here. errorView becomes the
                // adapter's empty view, and tapping it refreshes again.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset pageIndex in
        // the middle of the request.
        swipeLayout.setEnabled(false);
        pageIndex++;
        loadMembers(pageIndex, new ResultCallback<List<Data_AddMembers>>() {
            @Override
            public void onSuccess(List<Data_AddMembers> data) {
                // A page shorter than 16 rows is taken as the last one. With 10 rows back for page
                // 2, the rows are appended and loadMoreEnd(true) stops further requests. With 16
                // rows, loadMoreComplete lets the next scroll ask for page 3.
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
                // Undo the increment so that the retry asks for the same page again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_AddMembers, ? extends BaseViewHolder> adapter, View view, int position) {
        // Opens the detail screen for the tapped row by its query_id, with type 2 and the phone
        // number shown.
        Intent intent = new Intent(SelectStaffActivity.this, QlmDetailActivity.class);
        intent.putExtra("query_id", adapter.getItem(position).getQuery_id());
        intent.putExtra("type", 2);
        intent.putExtra("isShowTel", true);
        startActivity(intent);
    }

    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 回调监听
     */
    public interface OnMemberAddedListener {
        /**
         * The adapter passes this with each add action. Each of the four add requests calls
         * onAdded only from its success callback, never from its error path.
         */
        void onAdded();
    }
}
