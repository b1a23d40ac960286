/*
 * Loads all saved contacts from the chat_contacts preferences file into a fresh map, decoding each
 * JSON value with Gson.
 */
package com.tordetor.tordetor.chat.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;
import com.tordetor.tordetor.chat.domain.ContactHelper;

import java.util.Hashtable;
import java.util.Map;

/**
 * Reads the chat contacts that ContactHelper stored, by username.
 */
public class ChatPreferences {
    private final Context context;

    public ChatPreferences(Context context) {
        this.context = context;
    }

    public Map<String, EaseUser> getContactList() {
        // A new map is built on every call; ChatManager keeps the first one so the file is read
        // only once.
        Map<String, EaseUser> contacts = new Hashtable<String, EaseUser>();
        Gson gson = new Gson();
        // getAll returns every entry in the file, keyed by username as ContactHelper wrote it.
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(ContactHelper.PREFS_NAME,
                Context.MODE_PRIVATE).getAll().entrySet()) {
            // The cast requires every stored value to be a String. Hashtable rejects null, so a
            // value that decodes to null throws here.
            contacts.put(entry.getKey(), gson.fromJson((String) entry.getValue(), EaseUser.class));
        }
        return contacts;
    }

    /**
     * Same result as getContactList, again as a new map.
     */
    public Map<String, EaseUser> getContacts() {
        return getContactList();
    }
}
