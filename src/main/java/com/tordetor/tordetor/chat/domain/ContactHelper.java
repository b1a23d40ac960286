package com.tordetor.tordetor.chat.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Stores chat contacts on the device, one JSON entry per username; ChatPreferences reads them back.
 */
public class ContactHelper {
    public static final String PREFS_NAME = "chat_contacts";

    private final Context context;

    public ContactHelper(Context context) {
        this.context = context;
    }

    public void saveContact(EaseUser user) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(user.getUsername(), new Gson().toJson(user)).apply();
    }
}
