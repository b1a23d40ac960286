/*
 * Checks that WXPayEntryActivity turns a cancelled WeChat payment into an Event6 of type 1 on the
 * default EventBus and then finishes. The test sends an empty PayReq through the WeChat API and
 * takes the intent that call started as the answer. It then launches the activity with that
 * intent. The subscriber is removed in finally, so the shared bus keeps no reference to the test.
 */
package com.tordetor.tordetor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordetor.tordetor.mvp.entity.Event.Event6;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest {
    private Event6 received;

    @Subscribe
    public void onEvent(Event6 event) {
        received = event;
    }

    @Test
    public void cancelledWeChatPaymentIsPostedAsNotPaid() {
        Application app = RuntimeEnvironment.getApplication();
        WXAPIFactory.createWXAPI(app, "WECHAT_APP_ID_PLACEHOLDER").sendReq(new PayReq());
        Intent answer = shadowOf(app).getNextStartedActivity();
        EventBus.getDefault().register(this);
        try {
            // Only create() runs, so the answer must be handled in onCreate; EventBus delivers on
            // the posting thread, so received is set before the asserts.
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, answer).create().get();
            assertEquals(1, received.type);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
