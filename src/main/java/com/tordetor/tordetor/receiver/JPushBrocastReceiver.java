/*
 * Receives JPush broadcasts and dispatches on the intent action. Registration is only logged.
 * Custom messages are parsed from their JSON extra and posted on the default EventBus. Arriving
 * notifications are shown through AssistToast and logged. Opened notifications are handed to
 * NotificationRouter, which starts the matching screen.
 */
package com.tordetor.tordetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.PushInformation;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.NotificationRouter;
import com.tordetor.tordetor.widget.AssistToast;

import org.greenrobot.eventbus.EventBus;

public class JPushBrocastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every branch that reads the bundle assumes the SDK attached extras; an intent without
        // extras yields null here.
        Bundle bundle = intent.getExtras();
        LogUtils.log("myNotification", "myNotificationmyNotification" + intent.getAction());
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.log("JPush", "JPush用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.log("LHT", "自定义消息" + extra);
            // An absent or empty payload is skipped. Malformed JSON makes Gson throw, and nothing
            // in onReceive catches that.
            if (!TextUtils.isEmpty(extra)) {
                PushInformation pushInformation = new Gson().fromJson(extra, PushInformation.class);
                if (pushInformation != null) {
                    // Subscribers registered for PushInformation on the default bus receive the
                    // parsed message.
                    EventBus.getDefault().post(pushInformation);
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.i("JpReciver", "接受到推送下来的通知");
            AssistToast.getInstance().show(context, bundle);
            logNotificationExtras(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.i("JpReciver", "用户点击打开了通知");
            //打开自定义的Activity
            onNotificationOpened(context, bundle);
        } else {
            Log.i("JpReciver", "Unhandled intent - " + intent.getAction());
        }

    }


    private void logNotificationExtras(Context context, Bundle bundle) {
        Log.i("JpReciver", " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Log.i("JpReciver", "message : " + bundle.getString("cn.jpush.android.ALERT"));
        Log.i("JpReciver", "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    /**
     * Any exception from routing, such as a missing or unparsable extra, is logged here so a bad
     * payload cannot crash the receiver.
     */
    private void onNotificationOpened(Context context, Bundle bundle) {
        try {
            NotificationRouter.getInstance().handleNotification(context, bundle);
        } catch (Exception ignore) {
            Log.e("JpReciver", "handle notification failed", ignore);
        }
    }
}
