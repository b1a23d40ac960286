/*
 * Plain stand-in of service Hyphenate (Easemob) chat: conversations kept in memory; a sent message
 * is appended to the conversation with its receiver and goes nowhere else.
 */
package com.hyphenate.chat;

import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new Hashtable<String, EMConversation>();

    /** The conversations already live in memory: there is nothing to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = conversations.get(message.getTo());
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(message.getTo(), conversation);
        }
        conversation.getAllMessages().add(message);
    }
}
