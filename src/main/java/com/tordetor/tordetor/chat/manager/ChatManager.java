package com.tordetor.tordetor.chat.manager;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.tordetor.tordetor.application.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's side of the chat: the session with the chat service, the contacts in memory and the
 * screens in the foreground.
 */
public class ChatManager {
    private static ChatManager instance;

    private Map<String, EaseUser> contactList;
    private final List<Activity> activityList = new ArrayList<Activity>();

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public boolean isLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * Ends the chat session; the contacts in memory are dropped with it.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        synchronized (this) {
            contactList = null;
        }
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    /**
     * The contacts, read from the device the first time.
     */
    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            contactList = new ChatPreferences(MyApplication.getContext()).getContactList();
        }
        return contactList;
    }

    /**
     * Keeps the contact in memory; ContactHelper stores it on the device.
     */
    public void saveContact(EaseUser user) {
        getContactList().put(user.getUsername(), user);
    }

    public void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }
}
