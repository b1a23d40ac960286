/*
 * Opens the screen for a tapped push notification. handleNotification parses the JSON extra from
 * the JPush bundle into Data_Extra_Notification, switches on its numeric type and starts one
 * activity, copying the ids that activity needs from the txt payload. The router is a stateless
 * process-wide singleton. It is called from JPushBrocastReceiver, which catches any exception
 * thrown here.
 */
package com.tordetor.tordetor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_Extra_Notification;
import com.tordetor.tordetor.mvp.home.activities.AllEvaluationActivity;
import com.tordetor.tordetor.mvp.home.activities.DeliveryScheduleActivity;
import com.tordetor.tordetor.mvp.home.activities.DisciplinaryDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.InterviewDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.InvitationlistActivity;
import com.tordetor.tordetor.mvp.home.activities.MySystemMessageActivity;
import com.tordetor.tordetor.mvp.home.activities.ResumeDetailsListActivity;
import com.tordetor.tordetor.mvp.home.activities.TransactionDetailsActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.ClockSignActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.CompanyNoticeDetailsActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.TaskInteractiveActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.ApprovaDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.CCDetailAcitivty;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.LeaveDetailActivity;

public class NotificationRouter {

    /**
     * The holder class defers creating the instance until getInstance first touches it, and class
     * initialisation makes that creation happen once across threads.
     */
    private static class InstanceHolder {
        private static NotificationRouter INSTANCE = new NotificationRouter();
    }

    private NotificationRouter() {
    }

    public static NotificationRouter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only the cn.jpush.android.EXTRA string is read from the bundle; the title and alert text
     * play no part in routing.
     */
    public void handleNotification(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        Intent intent;
        LogUtils.log("点击通知" + extra);
        // A missing extra makes fromJson return null, so data.getType() throws and the caller's
        // catch logs it.
        Data_Extra_Notification data = new Gson().fromJson(extra, Data_Extra_Notification.class);
        // Types with no case here, such as 10011 or 10031, fall through silently and open nothing.
        switch (data.getType()) {
            case 10001://公司公告
                intent = new Intent(context, CompanyNoticeDetailsActivity.class);
                intent.putExtra("notice_id", data.getTxt().getNotice_id());
                intent.putExtra("is_read", 2);
                intent.putExtra("type",data.getTxt().getTypes());
                context.startActivity(intent);
                break;

            case 10002:
                // The evaluation list opens for the signed-in user from AppPreferences rather than
                // for an id in the payload; the flag is passed through the activity's start
                // helper.
                AllEvaluationActivity.start(context, AppPreferences.getInstance().getUserId(), Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 10003:
                // 10003 and 10005 are handled identically, passing the notice id to the same start
                // helper.
                InterviewDetailActivity.start(context, 1, data.getTxt().getNotice_id(), 1, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 10004:
                // Without an enterprise id, the general resume list opens. With one, that
                // enterprise's message list opens and receives the id as enterpId.
                if (TextUtils.isEmpty(data.getTxt().getEnterp_id())) {
                    intent = new Intent(context, ResumeDetailsListActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because this context comes from a broadcast
                    // receiver, not an activity, and Android refuses to start an activity from a
                    // non-activity context without it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } else {
                    intent = new Intent(context, CompanyMessageListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("enterpId", data.getTxt().getEnterp_id());
                    context.startActivity(intent);

                }
                break;
            case 10005:
                InterviewDetailActivity.start(context, 1, data.getTxt().getNotice_id(), 1, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;

            case 10006:
                // 10006 and 10008 open list screens that need nothing from txt, so only the flag
                // is set.
                intent = new Intent(context, InvitationlistActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 10007:
                // 10007, 10009 and 10010 each forward one record id from txt to a detail screen:
                // inviteId, listId together with the title, and capitalId.
                intent = new Intent(context, DeliveryScheduleActivity.class);
                intent.putExtra("inviteId", data.getTxt().getInvite_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 10008:
                intent = new Intent(context, MySystemMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 10009://奖惩详情
                intent = new Intent(context, DisciplinaryDetailActivity.class);
                intent.putExtra("title", data.getTxt().getTitle());
                intent.putExtra("listId", data.getTxt().getList_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 10010:
                intent = new Intent(context, TransactionDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("capitalId", data.getTxt().getCapital_id());
                context.startActivity(intent);
                break;

            case 10012:
                // 10012 and 10015 open the same approval detail for a subject id and differ only
                // in the type extra, 1 versus 2.
                intent = new Intent(context, ApprovaDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subjectId", data.getTxt().getSubject_id());
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;

            case 10013:
                // 10013 and 10016 likewise share the leave detail and differ only in type, 1 or 2.
                intent = new Intent(context, LeaveDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("leaveId", data.getTxt().getLeave_id());
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            case 10014:
                // 10014 and 10017 both open CCDetailAcitivty with types and isRead set to 1, and
                // differ only in ttypes, 1 or 2. The key here is subject_id, unlike subjectId in
                // the approval cases.
                intent = new Intent(context, CCDetailAcitivty.class);
                intent.putExtra("subject_id", data.getTxt().getSubject_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("types", 1);
                intent.putExtra("isRead", 1);
                intent.putExtra("ttypes", 1);
                context.startActivity(intent);

                break;

            case 10015:
                intent = new Intent(context, ApprovaDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subjectId", data.getTxt().getSubject_id());
                intent.putExtra("type", 2);
                context.startActivity(intent);
                break;

            case 10016:
                intent = new Intent(context, LeaveDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("leaveId", data.getTxt().getLeave_id());
                intent.putExtra("type", 2);
                context.startActivity(intent);
                break;

            case 10017:
                intent = new Intent(context, CCDetailAcitivty.class);
                intent.putExtra("subject_id", data.getTxt().getSubject_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("types", 1);
                intent.putExtra("isRead", 1);
                intent.putExtra("ttypes", 2);
                context.startActivity(intent);
                break;


            case 10030://任务交互
                intent = new Intent(context, TaskInteractiveActivity.class);
                intent.putExtra("taskId", data.getTxt().getTask_id());
                // The numeric task type is passed on as a label string. Values 1 to 4 each have
                // their own label, and any other value falls back to the label used for 1.
                switch (data.getTxt().getTasktype()){
                    case 1:
                        intent.putExtra("taskType","自定义任务");
                        break;
                    case 2:
                        intent.putExtra("taskType","行政任务");
                        break;
                    case 3:
                        intent.putExtra("taskType","岗位任务");
                        break;
                    case 4:
                        intent.putExtra("taskType","日常任务");
                        break;
                    default:
                        intent.putExtra("taskType","自定义任务");
                        break;
                }

                // 10030, 10032 and 10033 build the same intent and differ only in this type extra:
                // 1, 3 and 2 respectively.
                intent.putExtra("type", 1);
                // The raw tasktype is logged, not the label chosen above.
                LogUtils.log("startActivity", "taskId" + data.getTxt().getTask_id()+"taskType:"+data.getTxt().getTasktype());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 10032:
                intent = new Intent(context, TaskInteractiveActivity.class);
                intent.putExtra("taskId", data.getTxt().getTask_id());
                switch (data.getTxt().getTasktype()){
                    case 1:
                        intent.putExtra("taskType","自定义任务");
                        break;
                    case 2:
                        intent.putExtra("taskType","行政任务");
                        break;
                    case 3:
                        intent.putExtra("taskType","岗位任务");
                        break;
                    case 4:
                        intent.putExtra("taskType","日常任务");
                        break;
                    default:
                        intent.putExtra("taskType","自定义任务");
                        break;
                }
                intent.putExtra("type", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LogUtils.log("startActivity", "taskId" + data.getTxt().getTask_id()+"taskType:"+data.getTxt().getTasktype());
                context.startActivity(intent);
                break;
            case 10033:
                intent = new Intent(context, TaskInteractiveActivity.class);
                intent.putExtra("taskId", data.getTxt().getTask_id());
                switch (data.getTxt().getTasktype()){
                    case 1:
                        intent.putExtra("taskType","自定义任务");
                        break;
                    case 2:
                        intent.putExtra("taskType","行政任务");
                        break;
                    case 3:
                        intent.putExtra("taskType","岗位任务");
                        break;
                    case 4:
                        intent.putExtra("taskType","日常任务");
                        break;
                    default:
                        intent.putExtra("taskType","自定义任务");
                        break;
                }
                intent.putExtra("type", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LogUtils.log("startActivity", "taskId" + data.getTxt().getTask_id()+"taskType:"+data.getTxt().getTasktype());
                context.startActivity(intent);
                break;
            case 10050:
                // ClockSignActivity opens without reading anything from txt.
                intent = new Intent(context, ClockSignActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }


}
