/*
 * The task review entry screen, which shows the executing staff grouped by department, first as a
 * department list and then as that department's employees. initData loads everything with one
 * request; when exactly one department comes back, the department level is skipped. Choosing a
 * department rebuilds the employee adapter from its staff, and choosing an employee opens
 * TaskCheckListActivity for that person. The title text doubles as navigation state: when it
 * equals the rwsh string the screen is at department level and back finishes the activity;
 * otherwise back returns to the department list.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskCheckActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.lv_department)
    ListView lvDepartment;
    @BindView(R.id.lv_employee)
    ListView lvEmployee;

    /**
     * Each adapter is rebuilt from scratch whenever its list is replaced.
     */
    private BaseListAdapter<EnterpExecuteStaffInfo> departmentAdapter;
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> employeeAdapter;

    // 展示部门列表
    private List<EnterpExecuteStaffInfo> departmentList;
    // 展示员工列表
    private List<EnterpExecuteStaffInfo.StaffBean> staffList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_check;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.rwsh));
        // Empty title and staff filters are sent with currency "1".
        loadStaffList("", "1", "", new ResultCallback<List<EnterpExecuteStaffInfo>>() {
            @Override
            public void onSuccess(List<EnterpExecuteStaffInfo> data) {
                departmentList = data;
                // With a single department, its staff are shown at once under its name. The
                // department list is still built so that back can reveal it. A null or
                // multi-department result shows the department list.
                if(departmentList!=null&&departmentList.size()==1){
                    //部门个数只有一个的时候直接显示员工
                    staffList=departmentList.get(0).getStaff();
                    tvTitle.setText(departmentList.get(0).getName());
                    lvDepartment.setVisibility(View.GONE);
                    lvEmployee.setVisibility(View.VISIBLE);
                    initEmployeeList();
                    initDepartmentList();

                }else{
                    lvDepartment.setVisibility(View.VISIBLE);
                    lvEmployee.setVisibility(View.GONE);
                    initDepartmentList();
                }

            }

            // On failure the lists are left untouched; the error has already been passed to
            // ErrorHandler in loadStaffList.
            @Override
            public void onFailure(String message) {
            }
        });

    }


    @OnClick({R.id.btn_back, R.id.rl_my_release, R.id.tv_go, 2131755439})
    public void onClick(View view) {
        switch (view.getId()) {
            // This opens the list with only a title and no userId extra.
            case R.id.rl_my_release://我发出的任务
                Intent intent = new Intent(this, TaskCheckListActivity.class);
                intent.putExtra("title", "我发出的任务");
                startActivity(intent);
                break;
            case R.id.btn_back:
                // A title equal to rwsh means the department level, so back closes the screen;
                // otherwise it returns to the department list and restores the title.
                if (tvTitle.getText().toString().equals(getString(R.string.rwsh))) {
                    finish();
                } else {
                    tvTitle.setText(getString(R.string.rwsh));
                    lvEmployee.setVisibility(View.GONE);
                    lvDepartment.setVisibility(View.VISIBLE);
                }
                break;
            // This returns to the department level without finishing.
            case R.id.tv_go:
                tvTitle.setText(getString(R.string.rwsh));
                lvEmployee.setVisibility(View.GONE);
                lvDepartment.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void initDepartmentList() {

        // A null result becomes an empty list, so the adapter always has a list to show.
        if (departmentList == null) {
            departmentList = new ArrayList<>();
        }

        departmentAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(this, departmentList, R.layout.item_select_department) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo item, int position) {
                TextView tvTeamname = (TextView) holder.findView(R.id.tv_teamname);
                tvTeamname.setText(item.getName());

            }
        };
        lvDepartment.setAdapter(departmentAdapter);
        lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // staffList is replaced with the chosen department's staff before initEmployeeList
                // builds a new adapter over it, and the department name becomes the title.
                staffList = departmentList.get(position).getStaff();
                lvDepartment.setVisibility(View.GONE);
                lvEmployee.setVisibility(View.VISIBLE);
                tvTitle.setText(departmentList.get(position).getName());
                initEmployeeList();
            }
        });
    }


    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        // Created on first use and reused; dismissLoadingDialog checks for null in case it was
        // never shown.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as btn_back. Returning true consumes the event, so
        // the default back handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvTitle.getText().toString().equals(getString(R.string.rwsh))) {
                finish();
            } else {
                tvTitle.setText(getString(R.string.rwsh));
                lvEmployee.setVisibility(View.GONE);
                lvDepartment.setVisibility(View.VISIBLE);
            }
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initEmployeeList() {
        // A department with no staff list is shown as empty rather than null.
        if (staffList == null) {
            staffList = new ArrayList<>();
        }
        employeeAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(this, staffList, R.layout.item_employee) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo.StaffBean item, int position) {

                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                TextView tvJob = (TextView) holder.findView(R.id.tv_job);
                tvJob.setText(item.getPosition());
                tvName.setText(item.getRealname());
                CircleImageView ivHead = (CircleImageView) holder.findView(R.id.iv_head);
                Glide.with(MyApplication.getContext()).load(item.getImg()).error(R.drawable.oneself_touxiang).into(ivHead);
                ImageView ivArrows=(ImageView)holder.findView(R.id.iv_arrows);
                ivArrows.setVisibility(View.VISIBLE);

            }
        };
        lvEmployee.setAdapter(employeeAdapter);
        lvEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The employee's real name is passed as the list title, along with the user id and
                // the avatar path.
                Intent intent = new Intent(TaskCheckActivity.this, TaskCheckListActivity.class);
                intent.putExtra("title", staffList.get(position).getRealname());
                intent.putExtra("userId", staffList.get(position).getUser_id());
                intent.putExtra("path", staffList.get(position).getImg());

                TaskCheckActivity.this.startActivity(intent);
            }
        });
    }

    //----------------------------------------------------------------------生命周期


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }


    //--------------------------------------------------------------------- 网络请求

    private void loadStaffList(String title, String currency, String staff, final ResultCallback<List<EnterpExecuteStaffInfo>> callback) {
        // onError reports the message to the caller before the global error handler runs.
        // handleResult closes the loading dialog and delivers the list.
        showLoadingDialog();
        this.subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.token, title, currency, staff, new ApiSubscriber() {
            @Override
            public void onNext(Object object) {
                // The response is cast unchecked to a department list.
                List<EnterpExecuteStaffInfo> list = (List<EnterpExecuteStaffInfo>) object;
                handleResult(list);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingDialog();
                callback.onFailure(throwable.getMessage());
                ErrorHandler.handleError(throwable);
            }

            public void handleResult(List<EnterpExecuteStaffInfo> list) {
                dismissLoadingDialog();
                callback.onSuccess(list);
            }
        }));
    }

}
