/*
 * Collects a leave request through a form and posts it to the server. Tapping a row opens one of
 * three inputs: a single-choice leave-type dialog, a date-time picker, or a staff chooser whose
 * pick returns through onActivityResult under request code 994. Each callback writes both the
 * shown text and a backing field. submitLeave then reads those fields plus the two text boxes,
 * stops at the first missing or inconsistent value with a toast, and calls
 * ApiManager.addLeaveRecord with the times in seconds. A successful reply closes the screen; a
 * failure keeps the form filled in.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 创建申请流程
 */

public class ApplyForLeaveActivity extends BaseActivity {
    @BindView(R.id.tv_chooseType)
    TextView tvChooseType;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_chooseApprover)
    TextView tvChooseApprover;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_timeLength)
    EditText etTimeLength;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Leave type code from 1 to 9, set as the dialog's item index plus one; 0 means no type has
     * been tapped yet, which submitLeave rejects.
     */
    private int leaveType;
    /**
     * Both times hold picker milliseconds since the epoch and stay 0 until their picker callback
     * fires, so submitLeave reads 0 as not picked.
     */
    private long startTimeMillis;//请假开始时间
    private long endTimeMillis;//请假结束时间
    /**
     * Filled only by onActivityResult from the staff chooser; its user id goes into the request
     * and its real name into the row.
     */
    private StaffBean approver;//审批人

    /**
     * Shared by both pickers to show the chosen instant as year-month-day hour:minute in the
     * device's default time zone and locale.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("请假申请");
        tvRightTitlebar2.setText("提交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_leave;
    }

    public static void start(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ApplyForLeaveActivity.class));
    }

    /**
     * One handler for every tappable view, dispatched on view id; a view missing from the
     * annotation never reaches it.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.tv_chooseApprover, R.id.tv_chooseType, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chooseType:
                showLeaveTypeDialog();
                break;
            case R.id.tv_startTime:
                showStartTimePicker();
                break;
            case R.id.tv_endTime:
                showEndTimePicker();
                break;
            case R.id.tv_chooseApprover:
                // Request code 994 must equal the one checked in onActivityResult, or the picked
                // approver is dropped.
                ChooseDepartmentPeopleActivity.start(this, "选择审批人", 1, 994);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submitLeave();
                break;
        }
    }

    /**
     * 提交审批申请
     */
    private void submitLeave() {
        // Checks run in form order and each returns on failure, so one tap shows at most one
        // toast.
        if (leaveType == 0) {
            ToastUtils.showToast(this, "请选择请假类型");
            return;
        }
        if (startTimeMillis == 0) {
            ToastUtils.showToast(this, "请填写请假开始时间");
            return;
        }

        if (endTimeMillis == 0) {
            ToastUtils.showToast(this, "请填写请假结束时间");
            return;
        }

        // Only a strictly earlier end is refused; a start and end picked at the same minute pass.
        if (endTimeMillis < startTimeMillis) {
            ToastUtils.showToast(this, "请假开始时间不能晚于结束时间");
            return;
        }

        // The duration is sent as the raw typed text with no parsing; only an empty box is
        // refused.
        String hours = etTimeLength.getText().toString();
        if (TextUtils.isEmpty(hours)) {
            ToastUtils.showToast(this, "请填写请假时长");
            return;
        }

        String reason = etReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(this, "请填写请假理由");
            return;
        }

        if (approver == null) {
            ToastUtils.showToast(this, "请选择审批人");
            return;
        }

        // The inherited dialog is created on the first submit and reused on later ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();


        String userId = approver.getUser_id();

        // Dividing by 1000 turns picker milliseconds into whole seconds, e.g. 90,001,500 ms
        // becomes 90,001 s because integer division drops the remainder.
        subscription.add(ApiManager.getInstance().addLeaveRecord(leaveType, startTimeMillis / 1000, endTimeMillis / 1000, hours, reason, userId, new ApiSubscriber() {
            @Override
            public void onNext(Object data) {
                // Closes the loading dialog, confirms with a toast and ends the activity,
                // returning the user to the previous screen.
                loadingDialog.dismiss();
                ToastUtils.showToast(ApplyForLeaveActivity.this, "提交成功");
                finish();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and ErrorHandler handles the error; the activity
                // stays open with every field intact for another submit.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }
        }));
    }

    /**
     * 结束时间
     */
    private void showEndTimePicker() {
        // End-time picker: it opens at the current time and allows up to now plus
        // ResultCodes.TIME_PICKER_MAX_RANGE. A selection writes both the row text and
        // endTimeMillis.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择请假结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMaxMillseconds(System.currentTimeMillis() + ResultCodes.TIME_PICKER_MAX_RANGE)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvEndTime.setText(dateFormat.format(new Date(millseconds)));
                        endTimeMillis = millseconds;
                    }
                }).build();
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Built the same way as the end picker but writes startTimeMillis and the start row; neither
     * picker limits itself by the other's value, so the order is checked only in submitLeave.
     */
    public void showStartTimePicker() {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择请假开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMaxMillseconds(System.currentTimeMillis() + ResultCodes.TIME_PICKER_MAX_RANGE)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvStartTime.setText(dateFormat.format(new Date(millseconds)));
                        startTimeMillis = millseconds;
                    }
                }).build();
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Built on first use and shown again afterwards, so one dialog instance and its listener serve
     * every opening within this activity.
     */
    AlertDialog typeDialog;

    private void showLeaveTypeDialog() {
        if (typeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Item order fixes the code sent to the server: index 0 gives 1 and index 8 gives 9,
            // e.g. 病假 at index 1 becomes 2.
            final String[] items = new String[]{"事假", "病假", "工伤假", "婚假", "丧假", "产假", "探亲假", "公假", "年休假"};
            typeDialog = builder.setTitle("请选择请假类型")
                    .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //leave类型 事假1/病假2/工伤假3/婚假4/丧假5 /产假6/探亲假7/公假8/年休假9
                            leaveType = which+1;
                            tvChooseType.setText(items[which]);
                            typeDialog.dismiss();
                        }
                    })
                    .create();
        }
        typeDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the chooser's result code must match; then the "choose" extra
        // is read as a StaffBean.
        if (requestCode == 994 && resultCode == ResultCodes.RESULT_CODE_CHOOSE) {
            approver = data.getParcelableExtra("choose");
            tvChooseApprover.setText(approver.getRealname());
        }
    }
}
