/*
 * ChatActivity loads the contact in onCreate and fills the list from the SDK conversation. A local
 * broadcast refreshes the title while the screen is alive. Sending goes to the SDK, then the list
 * is rebuilt from the stored conversation, not appended.
 */
package com.tordetor.tordetor.chat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.chat.manager.ChatManager;

/**
 * Chat with one contact, given by the "userId" extra: shows the conversation and sends text
 * messages. The title is the contact's nickname once the contact is saved
 * ("action_contact_changed").
 */
public class ChatActivity extends AppCompatActivity {
    private String userId;
    private TextView tvTitle;
    private EditText etMessage;
    private ArrayAdapter<String> messagesAdapter;

    /**
     * Runs on each action_contact_changed broadcast and only redraws the title.
     */
    private final BroadcastReceiver contactReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTitle();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        tvTitle = (TextView) findViewById(R.id.tv_chat_title);
        etMessage = (EditText) findViewById(R.id.et_chat_message);
        messagesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_chat_messages)).setAdapter(messagesAdapter);
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        // Must be matched by the unregister in onDestroy, or the receiver keeps this activity
        // alive after it closes.
        LocalBroadcastManager.getInstance(this).registerReceiver(contactReceiver,
                new IntentFilter("action_contact_changed"));
        showTitle();
        showMessages();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contactReceiver);
        super.onDestroy();
    }

    private void showTitle() {
        EaseUser user = ChatManager.getInstance().getContactList().get(userId);
        // Falls back to the raw userId when the contact is unknown or its nickname is empty; for
        // example, no contact for "u1" shows "u1".
        tvTitle.setText(user == null || TextUtils.isEmpty(user.getNickname()) ? userId : user.getNickname());
    }

    private void showMessages() {
        // The list is rebuilt from scratch on each call, so repeated calls never duplicate lines.
        messagesAdapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        // The conversation is null when there are no messages with this user, leaving the list
        // empty.
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Only text messages are shown; other body types are skipped.
                if (message.getBody() instanceof EMTextMessageBody) {
                    messagesAdapter.add(((EMTextMessageBody) message.getBody()).getMessage());
                }
            }
        }
    }

    private void sendMessage() {
        String text = etMessage.getText().toString().trim();
        // Input that is empty or only whitespace sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
        etMessage.setText("");
        // Redraws from the conversation so the sent text shows up in the list.
        showMessages();
    }
}
