/*
 * Feeds JPushBrocastReceiver two custom-message broadcasts directly and watches the default
 * EventBus. A message whose extra is a JSON object with key and value must arrive as exactly one
 * PushInformation carrying those values. A message with an empty extra must post nothing. The test
 * registers itself before the broadcasts and unregisters in finally, so later tests on the shared
 * bus don't reach it.
 */
package com.tordetor.tordetor.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.PushInformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JPushBrocastReceiverTest {
    private final List<PushInformation> received = new ArrayList<>();

    /**
     * EventBus calls this on the posting thread by default, so the list is already filled when
     * onReceive returns.
     */
    @Subscribe
    public void onEvent(PushInformation info) {
        received.add(info);
    }

    @Test
    public void customMessageIsPostedAndAnEmptyOneIsNot() {
        EventBus.getDefault().register(this);
        try {
            JPushBrocastReceiver receiver = new JPushBrocastReceiver();
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                    .putExtra("cn.jpush.android.EXTRA", "{\"key\":\"bolebridge\",\"value\":\"1\"}"));
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                    .putExtra("cn.jpush.android.EXTRA", ""));
            assertEquals(1, received.size());
            assertEquals("bolebridge", received.get(0).getKey());
            assertEquals("1", received.get(0).getValue());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
