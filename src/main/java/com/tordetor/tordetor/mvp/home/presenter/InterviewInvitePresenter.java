/*
 * Prepares and sends an interview invitation for one position, then opens a chat with the invited
 * person. The constructor reads the enterprise, position, query and job ids and the invitee's
 * identity from the launching intent. loadInterviewDetail fills the form and remembers the
 * server's address, contact and phone. showTimePicker records the chosen time in seconds.
 * submitInterview validates the form, saves or updates the invitee as a chat contact on a new
 * thread, sends the invitation and on success calls openChat. The remembered detail values decide
 * the type sent with the invite.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.easeui.domain.EaseUser;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tordetor.tordetor.Data.RequestData.Data_Interview;
import com.tordetor.tordetor.Data.RequestData.Data_Notice_id;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.chat.domain.ContactHelper;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.chat.manager.ChatPreferences;
import com.tordetor.tordetor.chat.ui.ChatActivity;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.view.InterviewInviteView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

public class InterviewInvitePresenter {
    private InterviewInviteView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * The constructor overwrites all of these from the launching intent; getStringExtra gives null
     * for a missing extra, so a missing extra leaves null rather than the empty default.
     */
    private String enterpId = "";
    private String posiId = "";
    private String queryId = "";
    private String jobId = "";
    private String hUsername = "";
    private String hNickname = "";
    private String headImg = "";
    /**
     * Loaded lazily from ChatPreferences by getUserCache and then reused.
     */
    private Map<String, EaseUser> userCache;
    private Intent intent;
    /**
     * Interview time in seconds since the epoch; 0 means no time has been chosen yet, and
     * submitInterview rejects that.
     */
    private long interviewTime;
    private SimpleDateFormat dateFormat;
    /**
     * These three hold the values last received from loadInterviewDetail; starting them empty
     * gives the equals calls in submitInterview a non-null receiver even without a detail
     * response.
     */
    private String address;
    private String mobile;
    private String contacts;

    public InterviewInvitePresenter(InterviewInviteView view, Activity activity, Intent intent,
                                    rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm");
        address = "";
        mobile = "";
        contacts = "";
        this.intent=intent;
        this.posiId=intent.getStringExtra("posi_id");
        this.enterpId=intent.getStringExtra("enterp_id");
        this.queryId=intent.getStringExtra("query_id");
        this.jobId=intent.getStringExtra("job_id");
        this.hUsername=intent.getStringExtra("h_username");
        this.hNickname=intent.getStringExtra("h_nickname");
        this.headImg=intent.getStringExtra("head_img");
    }


    public void loadInterviewDetail() {
        // No loading indicator is shown for this request, and an error only goes to ErrorHandler.
        subscriptions.add(ApiManager.getInstance().getInterviewDetail(enterpId, posiId,
                new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleInterview((Data_Interview) o);
                    }

                    public void handleInterview(Data_Interview interview) {
                        view.setJobName(interview.getPosi_name());
                        view.setSalary(interview.getSalary());
                        view.setCompany(interview.getEnterp_name());
                        // Example: work years "3-5" and education "Bachelor" give "3-5/Bachelor".
                        // With empty work years the text is "/Bachelor", and with empty education
                        // it is just "3-5".
                        String experience = TextUtils.isEmpty(interview.getWorkyears()) ? "" : interview
                                .getWorkyears();
                        String education = TextUtils.isEmpty(interview.getEducation()) ? "" : "/" + interview
                                .getEducation();
                        view.setDetail(experience + education);
                        // Address, contact and phone are only stored and shown when the server
                        // sent a non-empty value; otherwise the view keeps its text and the
                        // remembered value stays as it was.
                        if (!TextUtils.isEmpty(interview.getAddress())) {
                            address = interview.getAddress();
                            view.setAddress(address);
                        }
                        if (!TextUtils.isEmpty(interview.getContacts())) {
                            contacts = interview.getContacts();
                            view.setName(contacts);
                        }
                        if (!TextUtils.isEmpty(interview.getMobile())) {
                            mobile = interview.getMobile();
                            view.setPhone(mobile);
                        }
                    }
                }
        ));
    }


    public void submitInterview() {
        // Checks run in this order: time, contact name, phone format, address. Only the first
        // failing check shows a toast, and then no request is sent.
        if (interviewTime == 0) {
            view.showToast("请填写面试时间");
        } else {
            final String person = view.getName();
            if (TextUtils.isEmpty(person)) {
                view.showToast("请填写联系人姓名");
            } else {
                final String phone = view.getPhone();
                if (!StringValidator.isValidPhone(phone)) {
                    view.showToast("请输入正确的手机号码");
                } else {
                    final String address = view.getAddress();
                    if (TextUtils.isEmpty(address)) {
                        view.showToast("请填写面试地点");
                    } else {
                        // The contact update runs on its own thread and is not waited for, so the
                        // invitation request below goes out without waiting for it.
                        ThreadUtils.runOnNewThread(new Runnable() {
                            @Override
                            public void run() {
                                // A known contact gets its avatar and nickname refreshed from the
                                // intent values, and an unknown one is created from them. Either
                                // way it is saved through both ContactHelper and ChatManager
                                // before the action_contact_changed broadcast is sent.
                                Map<String, EaseUser> easeUserMap = getUserCache();
                                if (!easeUserMap.containsKey(hUsername)) {
                                    EaseUser user = new EaseUser(hUsername);
                                    Log.i("DevLog", "添加用户头像 ");
                                    user.setAvatar(headImg);
                                    user.setNickname(hNickname);
                                    new ContactHelper(MyApplication.getContext()).saveContact(user);
                                    ChatManager.getInstance().saveContact(user);
                                } else {
                                    EaseUser user = easeUserMap.get(hUsername);
                                    if (!TextUtils.equals(user.getAvatar(), headImg)) {
                                        user.setAvatar(headImg);
                                    }
                                    if (!user.getNickname().equals(hNickname)) {
                                        user.setNickname(hNickname);
                                    }
                                    new ContactHelper(MyApplication.getContext()).saveContact(user);
                                    ChatManager.getInstance().saveContact(user);
                                }
                                LocalBroadcastManager.getInstance(MyApplication.getContext()).sendBroadcast(new Intent
                                        ("action_contact_changed"));
                            }
                        });

                        // 联系人、电话和地址都与职位上的一致时为2，否则为1
                        int type = mobile.equals(phone) && contacts.equals(person) && this.address.equals(address) ? 2 : 1;

                        // The time is sent as its seconds value turned into a string. this.address
                        // is the value remembered from the detail, while address is the view's
                        // text, so changing only the phone in the form gives type 1.
                        subscriptions.add(ApiManager.getInstance().sendInterviewInvite(enterpId, posiId, queryId,
                                person, phone, address, jobId, interviewTime + "", type, new
                                        rx.Observer() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ErrorHandler.handleError(e);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        handleSubmitResult((Data_Notice_id) o);
                                    }

                                    public void handleSubmitResult(Data_Notice_id notice_id) {
                                        // On success the returned notice id is handed to openChat,
                                        // which closes this screen.
                                        view.showToast("发送成功");
                                        openChat(notice_id.getNotice_id());
                                    }
                                }));
                    }
                }
            }
        }
    }

    /**
     * Contacts are loaded from ChatPreferences only while the cache is null, so a null load is
     * retried on the next call. In that case a new empty Hashtable is returned but not stored.
     */
    public Map<String, EaseUser> getUserCache() {
        if (userCache == null) {
            userCache = new ChatPreferences(
                    MyApplication.getContext()).getContacts();
        }
        return userCache == null ? new Hashtable<String, EaseUser>() : userCache;
    }

    public void showTimePicker(FragmentManager fm) {
        // The picker allows no time earlier than the moment it opens and starts at that moment.
        new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择面试时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setType(Type.ALL)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(), R.color
                        .timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(), R
                        .color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picker reports milliseconds. The view shows them formatted, while
                        // interviewTime keeps whole seconds: 1,700,000,123,456 ms is stored as
                        // 1,700,000,123.
                        view.setTime(dateFormat.format(new Date(millseconds)));
                        interviewTime = millseconds / 1000;
                    }
                })
                .build()
                .show(fm, "");
    }

    private void openChat(String iId) {
        // The chat screen receives the invitee's username, the position and enterprise ids and the
        // notice id as bundle extras.
        final Intent intent = new Intent(activity, ChatActivity.class);
        Bundle b = new Bundle();
        b.putString("userId", hUsername);
        b.putString("posi_id", posiId);
        b.putString("enterp_id", enterpId);
        b.putString("iId",iId);
        intent.putExtras(b);
        // This activity reports RESULT_SUCCESS with its launching intent and finishes, and only
        // then starts the chat screen.
        activity.setResult(ResultCodes.RESULT_SUCCESS, this.intent);
        activity.finish();
        activity.startActivity(intent);
    }
}
