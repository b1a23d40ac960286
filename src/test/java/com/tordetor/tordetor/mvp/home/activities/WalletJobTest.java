/*
 * Walks from the home screen's personal center to the wallet, through a withdrawal application,
 * and on to the withdrawal details. The wallet starts the apply screen for a result. The test
 * builds the apply screen from that intent and checks that an empty amount and a lone dot are
 * refused. It then sends a valid amount and hands the apply screen's result back to the wallet,
 * whose balance must drop by that amount. Last, the details screen is built from the intent the
 * apply screen started.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the me tab, the wallet shows the balance and a withdrawal to Alipay ends on its details. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends StandInJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void withdrawalFromTheWalletSendsTheAlipayAccountAndShowsItsDetails() throws Exception {
        serve("/api/mywallet/index", "{\"money\":50}");
        serve("/api/mywallet/WithdrawalsApply", "{\"withdrawals_id\":\"w9\"}");
        serve("/api/mywallet/getWithdrawalsInfo", "{\"name\":\"张三\",\"account\":\"zs@example.com\",\"money\":\"12.5\","
                + "\"status\":2,\"addtime\":\"2026-12-01\",\"shtime\":\"2026-12-02\",\"endtime\":\"\"}");
        // The login flag is set before the home screen is built, so the screen starts out logged
        // in.
        AppPreferences.getInstance().setIsLogin(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_personal_center);
        // Drains every activity the tab switch started, so the next started activity read is the
        // one the wallet row opens.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        click(home, R.id.ll_my_wallet);
        Intent toWallet = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), toWallet.getComponent().getClassName());

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, toWallet).setup().get();
        assertEquals("u7", awaitRequest("/api/mywallet/index").fields.get("user_id"));
        // The reply's numeric 50 is shown as the double 50.0.
        assertEquals("50.0", text(wallet, R.id.tv_balance));
        click(wallet, R.id.tv_cash);
        // The apply screen is started for a result with request code 500, and that same intent
        // later carries the result back.
        ShadowActivity.IntentForResult toApply = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(500, toApply.requestCode);

        ApplyCashWithActivity apply = Robolectric.buildActivity(ApplyCashWithActivity.class, toApply.intent).setup().get();
        // The apply screen shows the balance it was handed after its fixed prefix.
        assertEquals("零钱余额￥50.0", text(apply, R.id.tv_totalMoney));
        type(apply, R.id.et_account, "zs@example.com");
        type(apply, R.id.et_accountName, "张三");
        // With no amount filled in, the apply is refused with a toast.
        click(apply, R.id.btn_cash);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        // A lone dot counts as no amount and gets the same toast.
        type(apply, R.id.et_money, ".");
        click(apply, R.id.btn_cash);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_money, "12.5");
        click(apply, R.id.btn_cash);
        BackendStandIn.Request sent = awaitRequest("/api/mywallet/WithdrawalsApply");
        assertEquals("12.5", sent.fields.get("money"));
        assertEquals("张三", sent.fields.get("name"));
        assertEquals("zs@example.com", sent.fields.get("account"));
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/api/mywallet/WithdrawalsApply")).count());
        // On success the apply screen finishes and starts the details with the reply's
        // withdrawals_id.
        assertTrue(apply.isFinishing());
        Intent toDetails = shadowOf(apply).getNextStartedActivity();
        assertEquals("w9", toDetails.getStringExtra("withdrawalsId"));

        // Delivers the apply screen's result code and data to the wallet, as a return would. The
        // wallet then shows 50 − 12.5 = 37.5.
        shadowOf(wallet).receiveResult(toApply.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        assertEquals("37.5", text(wallet, R.id.tv_balance));

        CashDetailsActivity details = Robolectric.buildActivity(CashDetailsActivity.class, toDetails).setup().get();
        assertEquals("w9", awaitRequest("/api/mywallet/getWithdrawalsInfo").fields.get("withdrawals_id"));
        // The details append the unit to the served money and put shtime in the second timeline
        // step.
        assertEquals("12.5元", text(details, R.id.tv_money));
        assertEquals("张三", text(details, R.id.tv_Name));
        assertEquals("zs@example.com", text(details, R.id.tv_account));
        assertEquals("2026-12-02", text(details, R.id.tv_time2));
        savePicture(details, "cash-details");
        String[] labels = {"提现金额", "账户名", "提现账号", "申请时间"};
        int[] values = {R.id.tv_money, R.id.tv_Name, R.id.tv_account, R.id.tv_orderTime};
        // The label and value arrays are walked in step.
        for (int i = 0; i < values.length; i++) assertBeside(details.findViewById(values[i]), labels[i]);
        // The timeline times each stand beside their step labels, and the third step shows its
        // fixed text.
        assertBeside(details.findViewById(R.id.tv_time1), "申请中");
        assertBeside(details.findViewById(R.id.tv_time2), "审核中");
        assertEquals("提现成功", text(details, R.id.tv_statue3));
    }
}
