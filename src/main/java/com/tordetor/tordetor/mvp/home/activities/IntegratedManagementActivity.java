/*
 * Lets a user apply one action to a staff member passed in the launching Intent, then send it to
 * the server, or list and revoke that member's positions. Checking a radio button writes an action
 * code into actionType and shows or hides the matching input sections. The department row's click
 * handler, submit() and submit's success callback all branch on that code. Picker dialogs fill
 * selectedTeamId and selectedGroupId, which submit() checks and sends. After a successful submit,
 * the launching Intent gets extra fields, may be set as the result, and the activity finishes.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PositionList;
import com.tordetor.tordetor.Data.RequestData.Data_TrasforGroup;
import com.tordetor.tordetor.Data.RequestData.Data_getDepartStaff;
import com.tordetor.tordetor.Data.RequestData.Data_getUserDepartmentInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.GroupPickerDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PositionListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.MyRadioGroup;

import java.util.List;

/**
 * The activity is its own watcher for the text field, its own child-click listener for position
 * rows and its own listener for the radio group.
 */
public class IntegratedManagementActivity extends BaseActivity implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener<Data_PositionList>, MyRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.myrg)
    MyRadioGroup myrg;
    @BindView(R.id.rb_departure)
    RadioButton rbLeave;
    @BindView(R.id.rb_stop)
    RadioButton rbStop;
    @BindView(R.id.rb_fired)
    RadioButton rbFired;
    @BindView(R.id.ll_inputContent)
    LinearLayout llInPutContetn;
    /**
     * Read from the "Data_getDepartStaff" serializable extra in initData and dereferenced right
     * away, so that extra must be present. Its ids feed every request, and its names fill the
     * default field values.
     */
    private Data_getDepartStaff staffData;
    /**
     * Kept so that submit's success callback can add extras to this same Intent and return it as
     * the result.
     */
    private Intent intent;
    @BindView(R.id.tv_chooseDepart)
    TextView tvDepart;
    @BindView(R.id.rl_chooseDepart)
    RelativeLayout rl_Depart;
    /**
     * Empty until a department or group is picked, and reset to empty when code 10 or 12 is
     * checked. It is sent with every manageStaff call, even for codes that never show a picker.
     */
    private String selectedTeamId = "";
    /**
     * Set only by the group picker and reset when code 12 is checked. It is sent with every
     * manageStaff call.
     */
    private String selectedGroupId = "";
    @BindView(R.id.ll_Job)
    LinearLayout llJob;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.rv)
    RecyclerView ryPostion;
    @BindView(R.id.ll_positon)
    LinearLayout llPosition;
    /**
     * Null until loadPositions succeeds. It is replaced on each successful load, and
     * cancelPosition removes rows from it.
     */
    private PositionListAdapter positionAdapter;
    @BindView(R.id.tv_transfortype)
    TextView tvTransforType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interated_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("员工管理");
        tvRightTitlebar2.setText("提交");
        myrg.setOnCheckedChangeListener(this);
        intent = getIntent();
        staffData = (Data_getDepartStaff) intent.getSerializableExtra("Data_getDepartStaff");
        // When is_bole() is true, the buttons bound to rb_fired, rb_departure and rb_stop are
        // disabled. Those are the buttons that set codes 6, 4 and 5.
        if (staffData.is_bole()) {
            rbFired.setEnabled(false);
            rbLeave.setEnabled(false);
            rbStop.setEnabled(false);
        }
        // Each edit of et updates the character counter through afterTextChanged.
        et.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.rl_chooseDepart, R.id.tv_addPosition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
            case R.id.rl_chooseDepart:
                // The row opens a picker only for codes 10 and 12. For any other code,
                // onCheckedChanged hides the row, and a click here does nothing.
                if (actionType[0] == 10) {
                    loadDepartments();
                } else if (actionType[0] == 12) {
                    loadGroups();
                }
                break;
            case R.id.tv_addPosition:
                AddPositionActivity.start(IntegratedManagementActivity.this, staffData.getQuery_id());
                break;
        }
    }

    /**
     * Fetches the transfer groups and opens a GroupPickerDialog over them. loadingDialog is shared
     * with showLoading and created only once, so it keeps the text of whichever method created it
     * first.
     */
    private void loadGroups() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "获取中...");
        }
        loadingDialog.show();
        // The request is added to the inherited subscription, like every other request in this
        // class.
        subscription.add(ApiManager.getInstance().getTransferGroups(new ApiSubscriber<List<Data_TrasforGroup>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure no picker opens, so the earlier selection stays as it was.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_TrasforGroup> data) {
                loadingDialog.dismiss();
                new GroupPickerDialog(IntegratedManagementActivity.this, data, new GroupPickerDialog.OnGroupPickedListener() {
                    @Override
                    public void onGroupPicked(String groupName, String groupId, String teamId) {
                        // The picked group's name is only displayed. Its teamId and groupId become
                        // the team and group ids that submit() sends for code 12.
                        tvDepart.setText(groupName);
                        selectedTeamId = teamId;
                        selectedGroupId = groupId;
                    }
                }).show();
            }
        }));
    }

    /**
     * Fetches the departments of the staff member's enterprise, passing 1 as the first argument.
     * It then shows their names in a single-choice dialog.
     */
    private void loadDepartments() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "获取中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getUserDepartments(1, staffData.getEnterp_id(), new ApiSubscriber<List<Data_getUserDepartmentInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(final List<Data_getUserDepartmentInfo> departments) {
                loadingDialog.dismiss();
                // names[i] mirrors departments.get(i), so the dialog's index `which` selects the
                // same entry in both.
                final String[] names = new String[departments.size()];
                for (int i = 0; i < departments.size(); i++) {
                    names[i] = departments.get(i).getName();
                }
                new AlertDialog.Builder(IntegratedManagementActivity.this)
                        .setTitle("请选择要调去的部门")
                        .setSingleChoiceItems(names, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the team id changes here, and selectedGroupId is left as it
                                // was. If the dialog is dismissed without a tap, selectedTeamId
                                // stays empty.
                                selectedTeamId = departments.get(which).getTeam_id();
                                tvDepart.setText(names[which]);
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        }));
    }

    /**
     * Each branch sets the action code, shows the submit button and chooses which sections are
     * visible. For example, rb_JobChange sets 13, hides the text input and shows the job field
     * filled with the current position.
     */
    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_reward:
                // Codes 1 to 9 and 11 all show the free-text input and hide the job field, the
                // department row and the position list.
                actionType[0] = 1;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_punishment:
                actionType[0] = 2;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_promotion:
                actionType[0] = 3;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_departure:
                actionType[0] = 4;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_stop:
                actionType[0] = 5;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_fired:
                actionType[0] = 6;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_leave:
                actionType[0] = 7;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_absenteeism:
                actionType[0] = 8;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_other:
                actionType[0] = 9;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_transfer:
                actionType[0] = 10;
                // Clearing the id means a team picked earlier does not carry over. tvDepart shows
                // the current team name, but submit rejects the action until a team is actually
                // picked.
                selectedTeamId = "";
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.GONE);
                tvDepart.setText(staffData.getTeam_name());
                tvTransforType.setText("归属部门");
                break;
            case R.id.rb_transfer_group:
                // Both ids are cleared, and picking a group sets both again. So code 12 sends the
                // team and group from the last pick.
                selectedTeamId = "";
                selectedGroupId = "";
                actionType[0] = 12;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.GONE);
                tvDepart.setText(staffData.getGroup_name());
                tvTransforType.setText("归属小组");
                break;
            case R.id.rb_high_praise:
                actionType[0] = 11;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.GONE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                break;
            case R.id.rb_JobChange:
                actionType[0] = 13;
                tvRightTitlebar2.setVisibility(View.VISIBLE);
                llInPutContetn.setVisibility(View.GONE);
                llJob.setVisibility(View.VISIBLE);
                rl_Depart.setVisibility(View.GONE);
                llPosition.setVisibility(View.GONE);
                // Prefilled with the current position, so that submit can reject an unchanged
                // title.
                etJob.setText(staffData.getPosition());
                break;
            case R.id.rb_PositionChange:
                // No action code is set and the submit button is hidden. actionType keeps its
                // previous value, but submit cannot be triggered from this mode.
                tvRightTitlebar2.setVisibility(View.GONE);
                llInPutContetn.setVisibility(View.GONE);
                llJob.setVisibility(View.GONE);
                llPosition.setVisibility(View.VISIBLE);
                rl_Depart.setVisibility(View.GONE);
                // Every check of this button fetches the list again and replaces the adapter.
                loadPositions();
                break;
        }

    }

    // Action type of the selected radio button, sent with the submit request
    final int[] actionType = {1};

    /**
     * Validation runs in order, and the first failing check shows a toast and returns. Code 10
     * needs a picked team other than the staff member's own, and code 12 needs a picked group
     * other than their own. Code 13 needs a non-empty etJob text that differs from the current
     * position, and every other code needs non-empty text in et.
     */
    private void submit() {
        if (actionType[0] == 10 && TextUtils.isEmpty(selectedTeamId)) {
            ToastUtils.showToast(MyApplication.getContext(), "请选择部门");
            return;
        }
        // A team id that is null or empty already returned at the check above, so equals is never
        // called on null here. Example: a team is picked and staffData.getTeam_id() returns that
        // same id, so this check shows a toast and returns.
        if (actionType[0] == 10 && selectedTeamId.equals(staffData.getTeam_id())) {
            ToastUtils.showToast(MyApplication.getContext(), "已在该部门");
            return;
        }
        if (actionType[0] == 12 && TextUtils.isEmpty(selectedGroupId)) {
            ToastUtils.showToast(MyApplication.getContext(), "请选择小组");
            return;
        }
        if (actionType[0] == 12 && selectedGroupId.equals(staffData.getGroup_id())) {
            ToastUtils.showToast(MyApplication.getContext(), "已在该小组");
            return;
        }
        final String content;
        // For code 13 the new job title itself is sent as the content.
        if (actionType[0] == 13) {
            content = etJob.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(this, "请填写职位名称");
                return;
            }
            if (content.equals(staffData.getPosition())) {
                ToastUtils.showToast(this, "请填写修改后的职位名称");
                return;
            }
        } else {
            content = et.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(this, "请填写内容");
                return;
            }
        }
        showLoading();
        // Both picker ids are sent for every code, as empty strings when no picker was used.
        subscription.add(ApiManager.getInstance().manageStaff(staffData.getEnterp_id(), staffData.getQuery_id(), content, actionType[0], selectedTeamId, selectedGroupId, new ApiSubscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading dialog is hidden, the error is reported, and the screen
                // stays open.
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                ToastUtils.showToast(MyApplication.getContext(), "操作成功");
                // For code 10 this block and the next one both run, so "type" is overwritten with
                // 1 and "teamId" is added before the activity finishes. Codes 4, 5 and 6 therefore
                // return type 0.
                if (actionType[0] == 5 || actionType[0] == 6 || actionType[0] == 10 || actionType[0] == 4) {
                    intent.putExtra("type", 0);
                    setResult(ResultCodes.STAFF_CHANGED, intent);
                    finish();
                }
                // Codes 1 to 3, 7 to 9 and 11 match none of these blocks and finish without
                // calling setResult.
                if (actionType[0] == 10) {
                    intent.putExtra("type", 1);
                    intent.putExtra("teamId", selectedTeamId);
                    setResult(ResultCodes.STAFF_CHANGED, intent);
                    finish();
                }
                if (actionType[0] == 12) {
                    intent.putExtra("type", 2);
                    intent.putExtra("groupId", selectedGroupId);
                    // The group name comes from tvDepart, which the group picker set.
                    intent.putExtra("groupName", tvDepart.getText().toString());
                    setResult(ResultCodes.STAFF_CHANGED, intent);
                    finish();
                }
                if (actionType[0] == 13) {
                    intent.putExtra("type", 3);
                    intent.putExtra("positionName", etJob.getText().toString());
                    setResult(ResultCodes.STAFF_CHANGED, intent);
                    finish();
                }
                // Runs for every code, including after any of the blocks above has already called
                // finish().
                finish();
            }
        }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length against 300, for example 12 characters gives "12/300". Nothing
        // in this class enforces the limit.
        tvnum.setText(s.length() + "/300");
    }

    /**
     * Creates the shared loadingDialog without text if neither load method has created it yet.
     */
    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * The null check covers the case where no loading dialog has been created yet.
     */
    private void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    private void loadPositions() {
        showLoading();
        subscription.add(ApiManager.getInstance().getPositionListByQuery(staffData.getQuery_id(), new ApiSubscriber<List<Data_PositionList>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_PositionList> list) {
                hideLoading();
                // Each successful load installs a new layout manager and a new adapter, replacing
                // any earlier list.
                ryPostion.setHasFixedSize(true);
                ryPostion.setLayoutManager(new LinearLayoutManager(IntegratedManagementActivity.this));
                positionAdapter = new PositionListAdapter(list);
                ryPostion.setAdapter(positionAdapter);
                positionAdapter.setOnItemChildClickListener(IntegratedManagementActivity.this);
            }
        }));
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter<Data_PositionList, ? extends BaseViewHolder> adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_cancle_position:
                final ConfirmDialog confirmDialog = new ConfirmDialog("提示", "确认撤销吗?", this);
                confirmDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        confirmDialog.dismiss();
                        // The item is read from the adapter when the user confirms, using the
                        // position captured at the click.
                        Data_PositionList data = adapter.getItem(position);
                        // The label joins the position and the name, for example "Lead" and
                        // "Sales" give "Lead(Sales)".
                        String label = data.getPosition() + "(" + data.getName() + ")";
                        int types = data.getTypes();
                        int record_id = data.getRecord_id();
                        cancelPosition(position, label, types, record_id);
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    /**
     * Sends the staff query id, the enterprise id, the label, types and record_id. On success, the
     * row at the given position is removed from positionAdapter without fetching the list again.
     */
    private void cancelPosition(final int position, String label, int types, int record_id) {
        showLoading();
        subscription.add(ApiManager.getInstance().cancelPosition(staffData.getQuery_id(), staffData.getEnterp_id(), label, types, record_id, new ApiSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                ToastUtils.showToast(IntegratedManagementActivity.this, "撤销成功");
                positionAdapter.remove(position);
            }
        }));
    }
}
