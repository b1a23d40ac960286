/*
 * Lists a team's staff in a paged RecyclerView with pull-to-refresh, and the intent's type extra
 * chooses the data source and the row actions. onRefresh reloads page 1 and onLoadMoreRequested
 * appends the next page; both go through loadEmployees, which calls one of two ApiManager
 * endpoints and reports back through a ResultCallback. While one of the two runs, it switches the
 * other off. In type 1 the adapter's row actions come back through onRemark and onOperation, which
 * store a callback and start another activity; onActivityResult then routes the result to that
 * stored callback.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getDepartStaff;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.adapter.DepartStaffAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class EmployeesListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_getDepartStaff>, BaseQuickAdapter.RequestLoadMoreListener, DepartStaffAdapter.StaffActionListener {
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private DepartStaffAdapter employeeAdapter;
    /**
     * 1-based page number; a refresh resets it to 1 and a failed load-more steps it back so the
     * same page is retried.
     */
    private int pageIndex = 1;
    /**
     * 1 or 2 selects the endpoint, the item-click target and whether row actions are wired; any
     * other value, including the default 0, loads nothing.
     */
    private int listType;
    private String teamId = "";
    /**
     * Only one pending callback of each kind is kept, so a later onOperation or onRemark replaces
     * the earlier one before its result returns.
     */
    private ManagementCallback selectionCallback;
    private EvaluationCallback evaluationCallback;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("员工列表");
        tvRightTitlebar2.setVisibility(View.GONE);

        teamId = getIntent().getStringExtra("teamId");
        listType = getIntent().getIntExtra("type", 0);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        autoRefresh();
    }


    /**
     * Calling setRefreshing does not fire the refresh listener, so the spinner is switched on by
     * hand and onRefresh is called directly for the first load.
     */
    private void autoRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        employeeAdapter = new DepartStaffAdapter(new ArrayList<>(), listType);
        employeeAdapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(employeeAdapter);
        employeeAdapter.setOnItemClickListener(this);
        // Row actions are wired only for type 1; type 2 rows respond only to item clicks.
        if (listType == 1) {
            employeeAdapter.setActionListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employesslist;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    public void loadEmployees(int pageIndex, final ResultCallback<List<Data_getDepartStaff>> callback) {
        // Type 1 passes (teamId, page) and type 2 passes (page, teamId) to their endpoints; a
        // failure sends its message to the callback and the error to ErrorHandler.
        if (listType == 1) {
            subscription.add(ApiManager.getInstance().getDepartStaff(teamId, pageIndex, new ApiSubscriber() {
                @Override
                public void onNext(Object o) {
                    deliver((List<Data_getDepartStaff>) o);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    callback.onFailure(e.getMessage());
                    ErrorHandler.handleError(e);
                }

                private void deliver(List<Data_getDepartStaff> list) {
                    callback.onSuccess(list);
                }
            }));
        } else if (listType == 2) {
            subscription.add(ApiManager.getInstance().getDepartStaffByTeam(pageIndex, teamId, new ApiSubscriber() {
                @Override
                public void onNext(Object o) {
                    deliver((List<Data_getDepartStaff>) o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    callback.onFailure(e.getMessage());
                    ErrorHandler.handleError(e);
                }

                public void deliver(List<Data_getDepartStaff> data_getDepartStaffs) {
                    callback.onSuccess(data_getDepartStaffs);
                }
            }));
        }

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        employeeAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        loadEmployees(pageIndex, new ResultCallback<List<Data_getDepartStaff>>() {
            @Override
            public void onSuccess(List<Data_getDepartStaff> data) {
                // An empty page clears the rows and sets the empty view.
                if (data.size() == 0) {
                    employeeAdapter.setNewData(data);
                    employeeAdapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    employeeAdapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                // Load-more is turned back on after success and failure alike, undoing the
                // switch-off at the start of the refresh.
                employeeAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String error) {
                employeeAdapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                employeeAdapter.setEnableLoadMore(true);

            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during the page load so that a refresh cannot reset
        // pageIndex mid-request; both outcomes turn it back on.
        swipeLayout.setEnabled(false);
        pageIndex++;
        loadEmployees(pageIndex, new ResultCallback<List<Data_getDepartStaff>>() {
            @Override
            public void onSuccess(List<Data_getDepartStaff> data) {
                // 16 is taken as the full page size: a page of 10 rows is appended and ends
                // paging, while 16 rows leave paging open for the next request.
                if (data.size() < 16) {
                    employeeAdapter.addData(data);
                    employeeAdapter.loadMoreEnd(true);
                } else {
                    employeeAdapter.addData(data);
                    employeeAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);

            }

            @Override
            public void onFailure(String error) {
                // Undoes the increment: a failed page 3 returns pageIndex to 2, so the retry asks
                // for page 3 again.
                pageIndex--;
                employeeAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_getDepartStaff, ? extends BaseViewHolder> adapter, View view, int position) {
        // Type 1 opens the staff member's detail with type 2 and the phone shown; type 2 opens
        // SeparatingPersonActivity titled with the real name.
        if (listType == 1) {
            Intent intent = new Intent(this, QlmDetailActivity.class);
            intent.putExtra("query_id", adapter.getItem(position).getQuery_id());
            intent.putExtra("type", 2);
            intent.putExtra("isShowTel", true);
            startActivity(intent);
        } else if (listType == 2) {
            Data_getDepartStaff data = adapter.getItem(position);
            Intent intent = new Intent(this, SeparatingPersonActivity.class);
            intent.putExtra("queryId", data.getQuery_id());
            intent.putExtra("title", data.getRealname());
            startActivity(intent);
        }
    }

    @Override
    public void onRemark(Data_getDepartStaff data, EvaluationCallback callback) {
        openEvaluation(data, callback);
    }

    /**
     * Request code for IntegratedManagementActivity; onActivityResult compares against the literal
     * 109, so the two must stay equal.
     */
    private int requestCode = 109;

    @Override
    public void onOperation(Data_getDepartStaff data, ManagementCallback callback) {
        selectionCallback = callback;
        Intent intent = new Intent(this, IntegratedManagementActivity.class);
        intent.putExtra("Data_getDepartStaff", data);
        startActivityForResult(intent, requestCode);
    }

    public void openEvaluation(Data_getDepartStaff data, EvaluationCallback callback) {
        evaluationCallback = callback;
        // 110 is the request code that onActivityResult uses to call the stored evaluation
        // callback.
        EvaluationAfterLeavingOfficeActivity.start(this, data.getQuery_id(), 4, 0, 110);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unsuccessful results, or a missing Intent, are dropped, so the stored
        // callbacks are not called.
        if (data == null || resultCode != ResultCodes.SUCCESS) {
            return;
        }
        switch (requestCode) {
            case 109:
                handleManagementResult(data);
                break;
            case 110:
                evaluationCallback.onEvaluated();
            default:
                break;
        }
    }

    /**
     * Supplied by the adapter with onOperation and called once IntegratedManagementActivity
     * returns; the returned type extra picks which method runs.
     */
    public interface ManagementCallback {

        void onDefaultSelected();

        void onTeamSelected(String teamId);

        void onGroupSelected(String groupId, String groupName);

        void onPositionSelected(String position);
    }

    /**
     * Supplied by the adapter with onRemark and called when the evaluation screen returns
     * successfully.
     */
    public interface EvaluationCallback {
        void onEvaluated();
    }

    private void handleManagementResult(Intent data) {
        // -1 when the extra is missing, and that or any value outside 0 to 3 calls nothing; for
        // example, type 2 reads groupId and groupName and passes both to onGroupSelected.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                selectionCallback.onDefaultSelected();
                break;
            case 1: {
                selectionCallback.onTeamSelected(data.getStringExtra("teamId"));
            }
            break;
            case 2: {
                String groupId = data.getStringExtra("groupId");
                String groupName = data.getStringExtra("groupName");
                selectionCallback.onGroupSelected(groupId, groupName);
            }
            break;
            case 3: {
                String position = data.getStringExtra("positionName");
                selectionCallback.onPositionSelected(position);
            }
            break;
        }
    }
}
