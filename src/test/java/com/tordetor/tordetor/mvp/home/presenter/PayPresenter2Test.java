/*
 * Checks that an Alipay deposit which comes back unpaid leaves the user where they are. The test
 * serves an order answer carrying an Alipay pay string, then creates the order through
 * PayPresenter2 with a HintView that only records toasts. It pumps the main looper until a toast
 * arrives, then checks the request path and that exactly one failure toast appeared. It also
 * checks that the activity neither finished nor started another.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordetor.tordetor.mvp.home.view.HintView;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

@RunWith(RobolectricTestRunner.class)
public class PayPresenter2Test extends StandInJobTest {
    private final List<String> toasts = new ArrayList<>();

    /**
     * Gives a fixed amount of "6" and collects every toast so the test can wait on the list; the
     * loading calls do nothing.
     */
    private final HintView view = new HintView() {
        @Override
        public String getMoney() {
            return "6";
        }

        @Override
        public void showToast(String msg) {
            toasts.add(msg);
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }
    };

    @Test
    public void alipayDepositEndsUnpaid() throws Exception {
        serve("api/pay/enterpPayMoney", "{\"Alipay\":{\"PayStr\":\"out_trade_no=D1\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPresenter2 presenter = new PayPresenter2(view, activity, new Intent(), new CompositeSubscription());
        presenter.createOrder(3, 0);
        // Polls up to 200 times at 20 ms, about 4 s in all, and stops at the first toast. The
        // answer comes in off the main thread, and idling the main looper runs whatever callbacks
        // were posted to it meanwhile.
        for (int i = 0; i < 200 && toasts.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/api/pay/enterpPayMoney", server.requests().get(0).path);
        assertEquals(Collections.singletonList("支付失败"), toasts);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
