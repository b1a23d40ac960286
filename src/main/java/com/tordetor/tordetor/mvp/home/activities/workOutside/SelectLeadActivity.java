/*
 * Lets the user pick one approver from the company's staff, which loadStaff fetches and which is
 * shown either as a department list or as the staff list of one department. initData reads the
 * preselected user id and name from the intent, loads the data, and opens the staff list directly
 * when there is exactly one department. The step field ties the two lists to the back key and the
 * back button: at step 1 they finish the activity, and at step 2 they return to the department
 * list. Pressing OK hands the selected id and name back to the caller with result code 402.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.TaskReleaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.List;

public class SelectLeadActivity extends BaseActivity {

    @BindView(R.id.lv_department)
    ListView lvDepartment;
    @BindView(R.id.lv_employee)
    ListView lvEmployee;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filled once from the server response. showDepartments and the department click handler both
     * read it, so it must be set before either of them runs.
     */
    private List<EnterpExecuteStaffInfo> departments;
    private List<EnterpExecuteStaffInfo.StaffBean> staffs;
    private BaseListAdapter<EnterpExecuteStaffInfo> departmentAdapter;
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> employeeAdapter;
    /**
     * Holds 1 while the department list is the current screen and 2 while a department's staff are
     * shown; only showDepartments and showEmployees set it.
     */
    private int step = 1;
    /**
     * Starts from the intent extra and is replaced by checkbox clicks. Each row's user id is
     * compared against it, so the preselected user appears checked; unchecking sets it to an empty
     * string.
     */
    private String selectedUserId;
    private String selectedUserName;
    /**
     * The checkbox that was last checked, kept so that checking another one can uncheck it and the
     * selection stays single; it is null when nothing is checked.
     */
    private CheckBox checkedBox;
    private boolean loading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_employee;
    }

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
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        selectedUserId = intent.getStringExtra("strings");
        selectedUserName = intent.getStringExtra("names");
        tvTitle.setText("选择审批人");
        //加载部门员工数据
        loadStaff("", "3", "", new ResultCallback<List<EnterpExecuteStaffInfo>>() {
            @Override
            public void onSuccess(List<EnterpExecuteStaffInfo> result) {
                // With a null result neither list is filled, so the screen stays as laid out.
                if (result == null)
                    return;
                departments = result;
                // Example: with one department, staff becomes departments.get(0)'s staff and step
                // becomes 2, so back then shows a department list holding that single entry. With
                // two or more departments, the department list is shown at step 1.
                if (departments.size() == 1) {
                    staffs = departments.get(0).getStaff();
                    showEmployees(1);
                } else {
                    showDepartments();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled;
        // The back key is always consumed here: at step 1 the activity finishes, and at step 2 the
        // department list is rebuilt and step drops back to 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (step == 1)
                finish();
            else {
                showDepartments();
            }
            return true;
        } else {
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }


    @OnClick({R.id.tv_go, R.id.btn_ok, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go:
                showDepartments();
                break;
            case R.id.btn_ok:
                // setResult hands this intent to the activity that started this one for a result;
                // the explicit target class does not start TaskReleaseActivity. After the user
                // unchecks the chosen box, both extras are empty strings.
                Intent intent = new Intent(SelectLeadActivity.this, TaskReleaseActivity.class);
                LogUtils.log("2222222strings", "::::" + selectedUserId);
                intent.putExtra("strings", selectedUserId);
                intent.putExtra("names", selectedUserName);
                setResult(402, intent);
                finish();
                break;
            case R.id.btn_back:
                if (step == 1)
                    finish();
                else {
                    showDepartments();
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Hides OK and the staff list, resets step to 1, and builds a new adapter over departments on
     * every call, so the list always reflects the current departments field.
     */
    private void showDepartments() {

        tvGo.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        lvDepartment.setVisibility(View.VISIBLE);
        lvEmployee.setVisibility(View.GONE);
        step = 1;

        departmentAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(this, departments, R.layout.item_select_department) {

            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo item, int position) {
                TextView textView = holder.findView(R.id.tv_teamname);
                textView.setText(item.getName());
            }
        };
        lvDepartment.setAdapter(departmentAdapter);
        lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes departments directly, since the adapter was built
                // over that same list.
                staffs = departments.get(position).getStaff();
                lvDepartment.setVisibility(View.GONE);
                lvEmployee.setVisibility(View.VISIBLE);
                showEmployees(1);
            }
        });
    }

    private void showEmployees(final int type) {

        btnOk.setVisibility(View.VISIBLE);
        lvDepartment.setVisibility(View.GONE);
        lvEmployee.setVisibility(View.VISIBLE);
        // A type of 2 would keep step at 1, so back would finish the activity; every call shown
        // passes 1, which sets step to 2.
        if (type == 2) {
            step = 1;
        } else {
            step = 2;
        }


        employeeAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(this, staffs, R.layout.item_select_employee) {
            @Override
            public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo.StaffBean item, final int position) {
                TextView tvName = holder.findView(R.id.tv_name);
                TextView tvJob = holder.findView(R.id.tv_job);
                tvJob.setText(item.getPosition());
                tvName.setText(item.getRealname());
                CircleImageView civHead = holder.findView(R.id.iv_head);
                final CheckBox ivCheck = holder.findView(R.id.iv_check);
                ivCheck.setId(position);
                // The checked state is set on every bind in both branches, so a checkbox reflects
                // selectedUserId rather than any state left in a reused row view.
                if (item.getUser_id().equals(selectedUserId)) {
                    ivCheck.setChecked(true);
                    checkedBox = ivCheck;
                } else {
                    ivCheck.setChecked(false);
                }
                LogUtils.log("positionposition", "position:" + position);
                Glide.with(MyApplication.getAppContext()).load(item.getImg()).error(R.drawable.oneself_touxiang).into(civHead);
                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A CheckBox toggles itself before this listener runs, so isChecked()
                        // returns the new state. Checking selects this employee and unchecks the
                        // previous box; unchecking clears the selection.
                        if (ivCheck.isChecked()) {
                            selectedUserId = item.getUser_id();
                            selectedUserName = item.getRealname();
                            if (checkedBox != null)
                                checkedBox.setChecked(false);
                            checkedBox = ivCheck;
                        } else {
                            checkedBox = null;
                            selectedUserId = "";
                            selectedUserName = "";
                        }

                    }
                });
            }
        };
        lvEmployee.setAdapter(employeeAdapter);
        lvEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * The request is added to subscription, and its result reaches the caller only through
     * onCallback. On error, the callback gets the exception message before ErrorHandler processes
     * the exception.
     */
    private void loadStaff(String type, String status, String keywords, final ResultCallback<List<EnterpExecuteStaffInfo>> onCallback) {

        subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.token, type, status, keywords, new ApiSubscriber<List<EnterpExecuteStaffInfo>>() {

            @Override
            public void onNext(List<EnterpExecuteStaffInfo> result) {
                onCallback.onSuccess(result);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onCallback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }
        }));

    }
}
