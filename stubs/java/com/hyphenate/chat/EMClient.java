/*
 * Plain stand-in of service Hyphenate (Easemob) chat: the SDK's entry point. The real SDK needs
 * native libraries and its remote service; here no account is ever logged in to that service and
 * the conversations are kept in memory (EMChatManager).
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();

    public static EMClient getInstance() {
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** No login to the remote service happens here, so there is never an earlier session. */
    public boolean isLoggedInBefore() {
        return false;
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
