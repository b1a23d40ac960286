/*
 * Lets the user pick staff as executors (type 1) or cc recipients (type 2) and returns the chosen
 * user ids to the caller. initData loads departments with their staff once. With preselected ids
 * it opens straight onto those people in removal mode; with one department it lists that
 * department's staff; otherwise it lists departments. Ticks made while browsing a department go
 * into pendingIds, while selectedIds holds confirmed ids. btn_ok merges pending into selected and
 * returns them with result code 402 or 403. Going back to the department list clears pendingIds,
 * so unconfirmed ticks are lost.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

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
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
    选择执行人/抄送人
 */
public class SelectEmployeeActivity extends BaseActivity
{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.lv_department)
    ListView lvDepartment;
    @BindView(R.id.lv_employee)
    ListView lvEmployee;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private BaseListAdapter<EnterpExecuteStaffInfo> departmentAdapter;
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> employeeAdapter;

    /**
     * Replaced by the response list when it is not null, otherwise it stays empty.
     */
    private List<EnterpExecuteStaffInfo> departments;
    /**
     * Either points at one department's own staff list or, in the preselected case, holds a
     * filtered list built in initData.
     */
    private List<EnterpExecuteStaffInfo.StaffBean> staffList;
    /**
     * 当前一级列表页显示状态时，保存用户选择的人员
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * 当前二级选人页面的状态时，保存用户选择的人员
     */
    private ArrayList<String> pendingIds = new ArrayList<>();

    /**
     * 操作类型（1：选择执行人 2：选择抄送人）
     */
    private int type = 0;
    /**
     * 导航等级 1：一级列表  2：二级列表
     */
    private int navLevel = 1;

    private boolean hasPreselected = false;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_select_employee;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent.
        type = intent.getIntExtra("type", 1);
        ArrayList<String> preselects = intent.getStringArrayListExtra("strings");

        // Replaced by the caller's list, which is null when the extra is absent. Later reads
        // re-create it on null.
        selectedIds = preselects;

        if (type == 1)
        {
            tvTitle.setText("选择执行人");
        }
        else if (type == 2)
        {
            tvTitle.setText("抄送给");
        }
        departments = new ArrayList<>();
        staffList = new ArrayList<>();

        // Sends an empty taskId and status, with type "1" for executors and "3" for any other
        // type.
        fetchStaffList("", type == 1 ? "1" : "3", "", new ResultCallback<List<EnterpExecuteStaffInfo>>()
        {
            @Override
            public void onSuccess(List<EnterpExecuteStaffInfo> departmentsTemp)
            {
                // If the response is null, departments stays empty, so the else branch shows an
                // empty department list.
                if (departmentsTemp != null) departments = departmentsTemp;

                if (selectedIds != null && selectedIds.size() > 0)
                { // 满足这个条件直接进入二级页面
                    tvGo.setVisibility(View.VISIBLE);
                    tvTitle.setText("执行人");
                    showGoButton();
                    hasPreselected = true;

                    // Matches every staff member of every department against every id. A person
                    // listed in two departments is added twice, and the order follows the
                    // departments, not the ids.
                    for (EnterpExecuteStaffInfo info : departments)
                    {
                        List<EnterpExecuteStaffInfo.StaffBean> staff = info.getStaff();
                        for (EnterpExecuteStaffInfo.StaffBean bean : staff)
                        {
                            for (String id : selectedIds)
                            {
                                if (bean.getUser_id().equals(id))
                                {
                                    staffList.add(bean);
                                }
                            }
                        }
                    }

                    // Mode 2 sets navLevel to 1, so back from this list closes the screen.
                    showEmployees(2);
                }
                else if (departments.size() == 1)
                { // 只有一个部门就不需要显示部门列表
                    // staffList now points at that department's list itself. Mode 1 sets navLevel
                    // 2, so back shows the one-entry department list.
                    staffList = departments.get(0).getStaff();
                    showEmployees(1);
                }
                else
                {
                    showDepartments();
                }
            }

            // Nothing is shown here; fetchStaffList has already passed the error to ErrorHandler.
            @Override
            public void onFailure(String message)
            {

            }
        });

    }

    /**
     * Consumes the back key: at navLevel 2 it returns to the department list, and at level 1 it
     * finishes. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (navLevel != 1)
            {
                showDepartments();
            }
            else
            {
                finish();
            }
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * Turns tv_go into a 30dp square add icon. Tapping it opens the department list.
     */
    private void showGoButton()
    {
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setWidth(this.getResources().getDimensionPixelSize(R.dimen.dp30));
        tvGo.setHeight(this.getResources().getDimensionPixelSize(R.dimen.dp30));
        tvGo.setBackgroundResource(R.drawable.ic_add_white);
    }

    @OnClick({R.id.btn_back, R.id.tv_go, R.id.btn_ok})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Appends pending ids not already selected, keeping order. For example, selected [a,
            // b] plus pending [b, c] gives [a, b, c].
            case R.id.btn_ok:
                Intent intent = new Intent(this, TaskReleaseActivity.class);
                if (selectedIds == null) selectedIds = new ArrayList<>();
                for (String id : pendingIds)
                {
                    if (!selectedIds.contains(id)) selectedIds.add(id);
                }
                intent.putStringArrayListExtra("strings", selectedIds);
                // Result 402 is for type 1 and 403 for type 2. The two ifs test exclusive values,
                // so at most one result is set, and none for any other type.
                if (type == 1)
                {
                    LogUtils.log("111111111111111strings", "::::" + selectedIds.size());
                    setResult(402, intent);
                } if (type == 2)
                {
                    LogUtils.log("2222222strings", "::::" + selectedIds.size());
                    setResult(403, intent);
                }
                finish();
                break;
            case R.id.btn_back:
                // Same navigation as the hardware back key.
                if (navLevel == 1) finish();
                else showDepartments();
                break;

            case R.id.tv_go:
                showDepartments();
                break;

            default:
                break;
        }
    }

    /**
     * These overrides only delegate to BaseActivity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize()
    {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar()
    {
        super.initStatusBar();
    }

    /**
     * Clearing pendingIds discards ticks that were not confirmed with btn_ok. The adapter and
     * click listener are rebuilt on every call.
     */
    private void showDepartments()
    {
        pendingIds.clear();

        tvGo.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        tvTitle.setText(type == 2 ? "抄送给" : "选择执行人");
        lvDepartment.setVisibility(View.VISIBLE);
        lvEmployee.setVisibility(View.GONE);

        navLevel = 1;

        departmentAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(this, departments, R
                .layout.item_select_department)
        {
            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo info, int
                    position)
            {
                TextView tv_teamname = holder.findView(R.id.tv_teamname);
                tv_teamname.setText(info.getName());
            }
        };
        lvDepartment.setAdapter(departmentAdapter);
        lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Points staffList at the tapped department's own staff list, then shows it in
                // checkbox mode.
                staffList = departments.get(position).getStaff();

                lvDepartment.setVisibility(View.GONE);
                lvEmployee.setVisibility(View.VISIBLE);

                showEmployees(1);
            }
        });
    }

    /**
     * Mode 1 browses with checkboxes that feed pendingIds and sets navLevel 2. Mode 2 lists
     * confirmed people with cancel icons and sets navLevel 1.
     */
    private void showEmployees(final int mode)
    {
        btnOk.setVisibility(View.VISIBLE);
        lvDepartment.setVisibility(View.GONE);
        lvEmployee.setVisibility(View.VISIBLE);

        if (mode == 2)
        {
            navLevel = 1;
        }
        else
        {
            navLevel = 2;
        }

        employeeAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(this, staffList,
                R.layout.item_select_employee)
        {
            @Override
            public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo
                    .StaffBean staff, int position)
            {
                TextView tv_name = holder.findView(R.id.tv_name);
                TextView tv_job = holder.findView(R.id.tv_job);
                tv_job.setText(staff.getPosition());
                tv_name.setText(staff.getRealname());

                CircleImageView iv_head = (CircleImageView) holder.findView(R.id.iv_head);
                final CheckBox checkBox = (CheckBox) holder.findView(R.id.iv_check);

                if (mode == 2)
                    checkBox.setBackgroundResource(R.drawable.ic_item_cancel);

                // Ticked state is recomputed from selectedIds and pendingIds on every bind and is
                // not kept on the view.
                checkBox.setChecked(false);
                // A row is ticked if its user id is in either selectedIds or pendingIds.
                if (selectedIds == null) selectedIds = new ArrayList<>();
                for (String id : selectedIds)
                {
                    if (staff.getUser_id().equals(id))
                        checkBox.setChecked(true);
                }
                if (pendingIds.contains(staff.getUser_id())) checkBox.setChecked(true);

                Glide.with(MyApplication.getContext())
                        .load(staff.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(iv_head);

                checkBox.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // In removal mode, a tap drops the person from selectedIds and staffList,
                        // then rebuilds the whole adapter.
                        if (mode == 2)
                        {
                            selectedIds.remove(staff.getUser_id());
                            staffList.remove(staff);
                            showEmployees(2);
                        }
                        else
                        {
                            if (pendingIds == null) pendingIds = new ArrayList<>();

                            // The CheckBox has already toggled when this listener runs, so
                            // isChecked gives the new state.
                            if (checkBox.isChecked())
                            {
                                LogUtils.log("strings.add :", staff.getUser_id());
                                pendingIds.add(staff.getUser_id());
                            }
                            else
                            {
                                LogUtils.log("strings.remove :", staff.getUser_id());
                                pendingIds.remove(staff.getUser_id());
                                // Unticking also removes an id that was confirmed earlier, so
                                // preselected people can be deselected while browsing.
                                if (selectedIds.contains(staff.getUser_id()))
                                {
                                    selectedIds.remove(staff.getUser_id());
                                }
                            }
                        }
                    }
                });
            }
        };
        lvEmployee.setAdapter(employeeAdapter);
        // Row taps do nothing; selection changes only through the checkbox.
        lvEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            }
        });
    }

    /**
     * Same wrapper as in OperatorActivity: the result goes to callback.onSuccess, and an error
     * goes to callback.onFailure and then ErrorHandler.
     */
    private void fetchStaffList(String taskId, String type, String status, final ResultCallback<List<EnterpExecuteStaffInfo>>
            callback)
    {
        this.subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.token, taskId,
                type, status, new ApiSubscriber()
                {
                    @Override
                    public void onNext(Object object)
                    {
                        // Unchecked cast. A payload of another type would throw ClassCastException
                        // here.
                        handleSuccess((List<EnterpExecuteStaffInfo>) object);
                    }

                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }

                    public void handleSuccess(List<EnterpExecuteStaffInfo> staffInfos)
                    {
                        callback.onSuccess(staffInfos);
                    }
                }));
    }
}
