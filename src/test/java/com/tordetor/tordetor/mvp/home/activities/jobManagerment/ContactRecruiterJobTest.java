/*
 * Drives ShowJobActivity through contacting a recruiter. openPosition signs a seeker in through
 * AppPreferences, serves the position detail, builds the screen for posi_id p1 and waits for the
 * detail request before returning it. The paid test follows the intent the screen starts for a
 * result into PayActivity and builds that activity from the same intent. It answers the order so
 * that payment fails, then hands RESULT_CANCELED back to the detail screen. The closed-position
 * test serves no payment body, since its click is refused before any request.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.os.Looper;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.PayActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A seeker contacts the recruiter of a position; the chat is paid, and the payment stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ContactRecruiterJobTest extends StandInJobTest {

    private ShowJobActivity openPosition(String detail) throws Exception {
        // The user id and name are set before the screen is built, so the detail request and the
        // later click both run as a signed-in seeker.
        AppPreferences.getInstance().setUserId("u1");
        AppPreferences.getInstance().setUsername("seeker");
        // The detail must be served before setup(), because building the activity is what sends
        // the getBoleInfo request.
        serve("/api/bole/getBoleInfo", detail);
        ShowJobActivity screen = Robolectric.buildActivity(ShowJobActivity.class,
                new Intent(MyApplication.getContext(), ShowJobActivity.class).putExtra("posi_id", "p1")).setup().get();
        awaitRequest("/api/bole/getBoleInfo");
        return screen;
    }

    @Test
    public void unpaidChatGoesThroughPaymentAndDoesNotOpen() throws Exception {
        // moneyStatus true with posi_status 1 marks an open position whose chat is paid, which
        // sends the click to the payment request rather than the chat.
        ShowJobActivity screen = openPosition("{\"posi_id\":\"p1\",\"posi_name\":\"仓管\",\"h_username\":\"bole9\",\"h_nickname\":\"王\","
                + "\"enterp_id\":\"e1\",\"team_id\":\"t1\",\"posi_status\":1,\"moneyStatus\":true}");
        // Served before the click, since the click itself sends enterpPayMoney; order_number o5 is
        // what the pay page later sends as out_trade_no.
        serve("/api/pay/enterpPayMoney", "{\"order_number\":\"o5\",\"money\":\"9.9\"}");

        click(screen, R.id.tv_jumpCommunication);
        BackendStandIn.Request money = awaitRequest("/api/pay/enterpPayMoney");

        // The enterprise, team and position ids in the payment request all come from the served
        // detail body.
        assertEquals("e1", money.fields.get("enterp_id"));
        assertEquals("t1", money.fields.get("team_id"));
        assertEquals("p1", money.fields.get("posi_id"));
        // Taking the started-for-result entry gives both the PayActivity intent and its request
        // code.
        ShadowActivity.IntentForResult toPay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), toPay.intent.getComponent().getClassName());
        assertEquals(911, toPay.requestCode);
        shadowOf(screen).getNextStartedActivity(); // the pay page, started above

        // The order body gives only a PayStr; the assertions that follow expect the pay page to
        // report failure and stay open.
        serve("/api/pay/orderAdd", "{\"Alipay\":{\"PayStr\":\"pay-o5\"}}");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay.intent).setup().get();
        click(pay, R.id.btn_pay);
        BackendStandIn.Request order = awaitRequest("/api/pay/orderAdd");

        assertEquals("o5", order.fields.get("out_trade_no"));
        assertEquals("3", order.fields.get("types"));
        // Polls at most 20 times, 50 ms apart (about one second), and idles the main looper each
        // round so that a toast posted once the order request finishes can appear; the loop stops
        // at the first toast.
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Returning the pay intent with RESULT_CANCELED mimics leaving the pay page unpaid.
        shadowOf(screen).receiveResult(toPay.intent, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is started after the cancelled result, so the chat never opens without payment.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closedPositionCannotBeContacted() throws Exception {
        // posi_status 2 marks the position as closed, so the click shows the closed toast instead
        // of starting anything.
        ShowJobActivity screen = openPosition("{\"posi_id\":\"p1\",\"h_username\":\"bole9\",\"posi_status\":2,\"moneyStatus\":true}");

        click(screen, R.id.tv_jumpCommunication);

        assertEquals("该职位已关闭", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
