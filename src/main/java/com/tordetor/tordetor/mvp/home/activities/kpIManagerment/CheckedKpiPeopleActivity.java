/*
 * Shows the people of one team who can be added to a KPI list, page by page, lets the user mark
 * them and sends the marks back. initData shows the loading dialog and calls loadData for page 1,
 * and scrolling to the end calls onLoadMoreRequested for the next page. Both go through
 * loadPeople, which calls ApiManager.getKpiPeople with the shared page counter and reports back
 * through a ResultCallback. Taps flip one row, the title button flips all rows, and submit posts
 * every loaded row as JSON to addKpiPeople.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_SetKPIPeople;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiPeopleAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

public class CheckedKpiPeopleActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<Data_SetKPIPeople>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private KpiPeopleAdapter2 peopleAdapter;

    private String teamId;
    private String listId;
    /**
     * The page sent with each request: loadData resets it to 1, and onLoadMoreRequested moves it
     * forward.
     */
    private int page = 1;

    public static void start(Activity activity, String teamId, String listId) {
        Intent intent = new Intent(activity, CheckedKpiPeopleActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("listId", listId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加该标准下的考核人员");
        tvRightTitlebar2.setText("全选");
        // Stays hidden until loadData gets a non-empty first page, where it is shown along with
        // the submit button.
        tvRightTitlebar2.setVisibility(View.GONE);
        teamId = getIntent().getStringExtra("teamId");
        listId = getIntent().getStringExtra("listId");

        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        peopleAdapter = new KpiPeopleAdapter2(this);
        ry.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(this);
        peopleAdapter.setOnLoadMoreListener(this, ry);
        showLoading();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checked_kpi;
    }

    @OnClick({R.id.tv_right_titlebar2, R.id.iv_back_titlebar2, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                toggleSelectAll();
                break;
        }
    }

    //为true时点击全选，为false时点击取消全选
    private boolean allSelected = true;


    private void toggleSelectAll() {
        // Every loaded row gets the current allSelected value, then the flag flips and the label
        // names the next action.
        List<Data_SetKPIPeople> data = peopleAdapter.getData();
        for (Data_SetKPIPeople people : data) {
            people.setIs_selectd(allSelected);
        }
        peopleAdapter.notifyDataSetChanged();
        allSelected = allSelected ? false : true;
        tvRightTitlebar2.setText(allSelected ? "全选" : "取消");
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void loadPeople(final ResultCallback<List<Data_SetKPIPeople>> callback) {

        // The dialog is dismissed on every outcome, including later pages where it was not shown
        // again.
        rx.Subscription call = ApiManager.getInstance().getKpiPeople(teamId, page, listId, new rx.Observer() {
            @Override
            public void onNext(Object responseBody) {
                // The response is cast straight to a list, and deliverList closes the dialog
                // before handing the list to onSuccess.
                deliverList((List<Data_SetKPIPeople>) responseBody);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
            }

            public void deliverList(List<Data_SetKPIPeople> data) {
                dismissLoading();
                callback.onSuccess(data);
            }
        });
        subscription.add(call);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_SetKPIPeople, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_SetKPIPeople kpiPeople = adapter.getItem(position);
        // The flag is flipped in the row object itself, so submit sends it; notifyDataSetChanged
        // redraws every row.
        kpiPeople.setIs_selectd(!kpiPeople.isIs_selectd());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request and is restored in onFailure.
        page++;
        loadPeople(new ResultCallback<List<Data_SetKPIPeople>>() {
            @Override
            public void onSuccess(List<Data_SetKPIPeople> data) {
                peopleAdapter.setEnableLoadMore(true);
                // A batch with fewer than 16 rows is treated as the last one: it is appended and
                // load-more ends. A full batch of 16 is appended and another page may be
                // requested; if that page is empty, 0 < 16 ends loading.
                if (data.size() < 16) {
                    peopleAdapter.addData(data);
                    peopleAdapter.loadMoreEnd(true);
                } else {
                    peopleAdapter.addData(data);
                    peopleAdapter.loadMoreComplete();
                }

            }

            @Override
            public void onFailure(String msg) {
                page--;
                peopleAdapter.loadMoreFail();

            }
        });
    }

    public void loadData() {
        page = 1;
        // Load-more is off during the first request so no second page is asked for before page 1
        // arrives; both callbacks switch it back on.
        peopleAdapter.setEnableLoadMore(false);
        loadPeople(new ResultCallback<List<Data_SetKPIPeople>>() {
            @Override
            public void onSuccess(List<Data_SetKPIPeople> data) {
                // An empty first page shows the empty view and leaves both buttons hidden;
                // otherwise setNewData replaces any earlier rows.
                if (data.size() == 0) {
                    peopleAdapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    peopleAdapter.setNewData(data);
                    tvRightTitlebar2.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.VISIBLE);

                }

                peopleAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                peopleAdapter.setEmptyView(R.layout.layout_error_view);
                peopleAdapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        showLoading();
        List<Data_SetKPIPeople> data = peopleAdapter.getData();
        // All loaded rows go out, marked or not, each carrying its selection flag; pages not yet
        // loaded are not sent.
        String userArr = new Gson().toJson(data);
        rx.Subscription call = ApiManager.getInstance().addKpiPeople(listId, userArr, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object responseBody) {
                dismissLoading();
                ToastUtils.showToast(CheckedKpiPeopleActivity.this, "添加成功");
                finish();
            }
        });
        subscription.add(call);
    }
}
