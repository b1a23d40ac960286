/*
 * Builds and submits a resignation form. Leave type comes from a single-choice dialog, the reason
 * comes back from EditReasonsLeavingActivity, and three times come from TimePickerDialog wheels.
 * The handover and approving staff come back from ChooseDepartmentPeopleActivity. Dialog callbacks
 * and onActivityResult fill the private fields, and submit reads them, treating 0 or an empty
 * string as "not chosen yet". Once every required value is present, submit sends them through
 * ApiManager.addQuitRecord with times in seconds and closes the screen when the server replies.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ResignationApplicationActivity extends BaseActivity {
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_reason_detail)
    EditText etReasonDetail;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_leaveTime)
    TextView tvLeaveTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_trasforPeople)
    TextView tvTrasforPeople;
    /**
     * Zero means no type picked, and submit rejects it. A tap on the dialog stores the item index
     * plus one.
     */
    private int leaveType;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ResignationApplicationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * These three request codes tell onActivityResult which screen replied. Because they are final
     * and set from constants, they can serve as switch case labels there.
     */
    private final int reasonRequestCode = 331;
    private final int transferRequestCode = 332;
    private final int checkRequestCode = 333;
    /**
     * The empty string and zero below are the "unset" markers that submit tests; each is
     * overwritten only by a picker callback or a RESULT_OK reply.
     */
    private String reason = "";
    private long startTimeMillis;
    private long endTimeMillis;
    private long leaveTimeMillis;
    private String transferUserId = "";
    private String checkUserId = "";
    @BindView(R.id.et_trasforSth)
    EditText etTrasforSth;
    @BindView(R.id.tv_checkPeople)
    TextView tvCheckPeople;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("离职申请");
        tvRightTitlebar2.setText("提交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resgnation_application;
    }

    @OnClick({R.id.tv_type, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_trasforPeople, R.id.tv_checkPeople, R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.rl_reason, R.id.tv_leaveTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // The dialog shows index 0 as checked, but that is only visual: leaveType stays 0
                // until the user actually taps an item.
                final String[] items = getResources().getStringArray(R.array.leaving_type);
                new AlertDialog.Builder(this)
                        .setTitle("离职类型")
                        .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Tapping the third item (which = 2) stores 3.
                                leaveType = which + 1;
                                tvType.setText(items[which]);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.rl_reason:
                // Opens the reason editor with empty starting text; its reply arrives in
                // onActivityResult under the "comment" extra.
                EditReasonsLeavingActivity.start(this, "", reasonRequestCode);
                break;
            case R.id.tv_leaveTime:
                showLeaveTimePicker();
                break;
            case R.id.tv_startTime:
                showStartTimePicker();
                break;
            case R.id.tv_endTime:
                showEndTimePicker();
                break;
            case R.id.tv_trasforPeople:
                // Both person pickers send the same arguments apart from title and request code;
                // the chosen staff member returns under the "choose" extra.
                ChooseDepartmentPeopleActivity.start(this, "选择交接人员", 1, transferRequestCode);
                break;
            case R.id.tv_checkPeople:
                ChooseDepartmentPeopleActivity.start(this, "选择审批人员", 1, checkRequestCode);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    /**
     * No minimum or maximum is set on this wheel, unlike the leave-time picker; it only starts at
     * the current time.
     */
    private void showEndTimePicker() {
        TimePickerDialog endDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("合同结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // dateFormat is declared further down but is an instance field built at
                        // construction, so it exists by the time this callback fires. The full
                        // millisecond value is kept separately for submission.
                        tvEndTime.setText(dateFormat.format(new Date(millseconds)));
                        endTimeMillis = millseconds;
                    }
                }).build();
        endDialog.show(getSupportFragmentManager(), "end");
    }


    private void showStartTimePicker() {
        TimePickerDialog startDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("合同开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvStartTime.setText(dateFormat.format(new Date(millseconds)));
                        startTimeMillis = millseconds;
                    }
                }).build();
        startDialog.show(getSupportFragmentManager(), "start");
    }

    /**
     * Limits the choice to the window from now to now plus MAX_LEAVE_OFFSET_MILLIS, starting on
     * the current time.
     */
    private void showLeaveTimePicker() {
        TimePickerDialog leaveDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("预计离职时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMaxMillseconds(System.currentTimeMillis() + ResultCodes.MAX_LEAVE_OFFSET_MILLIS)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvLeaveTime.setText(dateFormat.format(new Date(millseconds)));
                        leaveTimeMillis = millseconds;
                    }
                }).build();
        leaveDialog.show(getSupportFragmentManager(), "leave");
    }

    /**
     * Shows times to the minute in the device's default time zone; seconds are hidden on screen
     * but remain in the stored milliseconds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Validates in a fixed order and shows a toast only for the first missing value: type, reason,
     * leave time, contract start, contract end, handover person, handover notes, approver. The
     * free-text reason detail is never checked and may be sent empty.
     */
    private void submit() {
        if (leaveType == 0) {
            ToastUtils.showToast(this, "请选择离职类型");
        } else if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(this, "请选择离职原因");
        } else if (leaveTimeMillis == 0) {
            ToastUtils.showToast(this, "请选择离职时间");
        } else if (startTimeMillis == 0) {
            ToastUtils.showToast(this, "请选择合同开始时间");
        } else if (endTimeMillis == 0) {
            ToastUtils.showToast(this, "请选择合同结束时间");
        } else if (TextUtils.isEmpty(transferUserId)) {
            ToastUtils.showToast(this, "请选择交接人员");
        } else {
            String trasforSth = etTrasforSth.getText().toString();
            if (TextUtils.isEmpty(trasforSth)) {
                ToastUtils.showToast(this, "请填写交接注意事项");
            } else if (TextUtils.isEmpty(checkUserId)) {
                ToastUtils.showToast(this, "请选择审批人员");
            } else {
                // The inherited loadingDialog is created once and reused, so repeated submits keep
                // the first message.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, "提交中...");
                }
                loadingDialog.show();
                // Integer division turns milliseconds into whole seconds, for example
                // 1,500,000,123,456 ms becomes 1,500,000,123 s. The call is added to the inherited
                // subscription holder.
                subscription.add(ApiManager.getInstance().addQuitRecord(leaveType, reason, etReasonDetail.getText().toString(), startTimeMillis / 1000, endTimeMillis / 1000,
                        leaveTimeMillis / 1000, transferUserId, trasforSth, checkUserId, new ApiSubscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog is dismissed before the error is reported. The form
                                // keeps every value, so the user can submit again.
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object result) {
                                // On any response the dialog closes, a success toast shows and the
                                // activity finishes; the result object itself is ignored.
                                loadingDialog.dismiss();
                                ToastUtils.showToast(ResignationApplicationActivity.this, "提交成功");
                                finish();
                            }
                        }));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the current selections
        // untouched.
        if (resultCode == ResultCodes.RESULT_OK) {
            switch (requestCode) {
                case reasonRequestCode:
                    // If the extra is missing, reason becomes null; TextUtils.isEmpty treats null
                    // as empty, so submit still asks for a reason. The check icon marks that the
                    // reason was filled in.
                    reason = data.getStringExtra("comment");
                    ivComplete.setVisibility(View.VISIBLE);
                    break;
                case transferRequestCode:
                    // The display name goes to the label and only user_id is kept for submission;
                    // picking again replaces the earlier choice.
                    StaffBean staffBean = data.getParcelableExtra("choose");
                    tvTrasforPeople.setText(staffBean.getRealname());
                    transferUserId = staffBean.getUser_id();
                    break;
                case checkRequestCode:
                    StaffBean staffCheckBean = data.getParcelableExtra("choose");
                    tvCheckPeople.setText(staffCheckBean.getRealname());
                    checkUserId = staffCheckBean.getUser_id();
                    break;
            }
        }
    }
}
