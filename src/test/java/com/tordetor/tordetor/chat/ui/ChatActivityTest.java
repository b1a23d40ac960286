/*
 * Checks ChatActivity's title and message list. The title first shows the userId extra. It changes
 * to the contact's nickname once the contact is saved and the contact-changed broadcast arrives.
 * Only input that is not blank becomes a sent message. The contact is saved through ContactHelper
 * and through ChatManager before the local broadcast is sent. The main looper is idled so the
 * receiver has run before the title is read.
 */
package com.tordetor.tordetor.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.chat.domain.ContactHelper;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.chat.manager.ChatPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void chatShowsTheSavedContactAndTheSentMessages() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ChatActivity.class).putExtra("userId", "hr01");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.tv_chat_title);
        assertEquals("hr01", title.getText().toString());

        // what the job screens do when a chat opens: save the contact, then tell the chat
        EaseUser user = new EaseUser("hr01");
        user.setAvatar("");
        user.setNickname("王经理(伯乐)");
        new ContactHelper(app).saveContact(user);
        ChatManager.getInstance().saveContact(user);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_contact_changed"));
        // LocalBroadcastManager delivers on the main looper, so without this idle the title would
        // still show hr01.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王经理(伯乐)", title.getText().toString());
        // The nickname is also read back through ChatPreferences, so the save is checked beyond
        // the title.
        assertEquals("王经理(伯乐)", new ChatPreferences(app).getContactList().get("hr01").getNickname());

        ((EditText) activity.findViewById(R.id.et_chat_message)).setText("您好");
        activity.findViewById(R.id.btn_chat_send).performClick();
        ((EditText) activity.findViewById(R.id.et_chat_message)).setText("  ");
        activity.findViewById(R.id.btn_chat_send).performClick();
        ListView messages = (ListView) activity.findViewById(R.id.lv_chat_messages);
        assertEquals(1, messages.getAdapter().getCount());
        // The adapter's items are the message strings themselves.
        assertEquals("您好", messages.getAdapter().getItem(0));
    }
}
