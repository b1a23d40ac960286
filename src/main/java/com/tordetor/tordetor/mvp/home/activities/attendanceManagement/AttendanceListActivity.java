/*
 * Shows the staff taking part in one attendance rule and lets the user remove people or add more.
 * initData reads the rule id and starts a refresh, which loads the staff through ApiManager into
 * the adapter; pull-to-refresh repeats the same call. The add icon opens
 * ChooseDepartmentPeopleActivity with request code 933, and the people it returns are appended
 * locally in onActivityResult. A child-view click on a row sends a delete request and removes the
 * row once the server answers.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.UnattendanceStaffAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与考勤人员名单
 */
public class AttendanceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener<StaffBean> {

    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Starts empty in setupAdapter and is replaced wholesale on each successful refresh. Rows
     * added or removed locally therefore last only until the next load.
     */
    private UnattendanceStaffAdapter adapter;
    /**
     * 考勤规则id
     */
    private String ruleId;

    /**
     * The caller's requestCode is reported back when this screen finishes; close() sets no result.
     */
    public static void start(Activity activity, String ruleId, int requestCode) {
        Intent intent = new Intent(activity, AttendanceListActivity.class);
        intent.putExtra("ruleId", ruleId);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("参与考勤人员");
        ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();

        // ruleId must be read before autoRefresh, because onRefresh sends it with the request.
        ruleId = getIntent().getStringExtra("ruleId");
        autoRefresh();
    }

    private void setupAdapter() {
        adapter = new UnattendanceStaffAdapter(new ArrayList<StaffBean>());
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // Binding lets the adapter place the empty and error layouts that are set later inside
        // this RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
    }

    private void autoRefresh() {
        // Shows the spinner by hand, because calling onRefresh directly does not show it the way a
        // pull gesture does.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unattendace;
    }



    @Override
    public void onRefresh() {
        subscription.add(ApiManager.getInstance().getClockStaff(ruleId, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                handleStaffList((List<StaffBean>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the old rows are kept. The error layout is set as the empty view,
                // which appears only when the adapter has no rows.
                swipeLayout.setRefreshing(false);
                ErrorHandler.handleError(e);
                adapter.setEmptyView(R.layout.layout_error_view);
            }

            public void handleStaffList(List<StaffBean> staffList) {
                // An empty result clears the old rows and swaps in the empty view.
                if (staffList.size() == 0) {
                    adapter.setNewData(staffList);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(staffList);
                }
                swipeLayout.setRefreshing(false);
                // The add icon is made visible only after a successful load.
                ivEditorTitlebar1.setVisibility(View.VISIBLE);
            }
        }));
    }

    @OnClick({R.id.iv_editor_titlebar1, R.id.iv_back_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_editor_titlebar1:
                // onActivityResult checks for request code 933 to pick up the chosen people.
                ChooseDepartmentPeopleActivity.startWithRuleId(this, "选择考勤人员", ruleId, 0, 933);
                break;
            case R.id.iv_back_titlebar1:
                close();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 933 && resultCode == ResultCodes.RESULT_OK) {
            ArrayList<StaffBean> uncheckPeople = data.getParcelableArrayListExtra("uncheckPeople");
            // Appends the returned people to the current rows without reloading from the server.
            adapter.addData(uncheckPeople);
        }
    }

    /**
     * position is the row index at the time of the click. It is used to remove that row once the
     * server confirms.
     */
    public void deleteStaff(final int position, String userId) {
        // The dialog is created once with the deleting text and reused for later deletes.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "删除中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().editClockStatus(1, userId, ruleId, new ApiSubscriber() {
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
                // The row leaves the list only after a successful response. On error the row stays
                // and the dialog is dismissed.
                adapter.remove(position);
                ToastUtils.showToast(AttendanceListActivity.this, "删除成功,次日生效");
            }
        }));
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<StaffBean, ? extends BaseViewHolder> adapter, View view, int position) {
        StaffBean data = adapter.getItem(position);
        // The adapter's child-view click on a row is handled as a delete of that row's user.
        deleteStaff(position, data.getUser_id());

    }
}
