/*
 * Opens the wallet's transaction records, which ask for payments and withdrawals as the screen
 * opens, and walks each tab to its detail. A payment row opens the order details, which link on to
 * the talent and to the job. The withdrawal tab first fails with a server error. A retry, made
 * after a new reply is served, fills the list, and its row then opens the withdrawal details. The
 * private list helper finds a tab's list by the fragment class.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.mvp.home.fragments.TransactionDetailsFragment;
import com.tordetor.tordetor.mvp.home.fragments.WithdrawalDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's transaction records list payments and withdrawals, each opening its details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobTest extends StandInJobTest {

    @Test
    public void transactionRecordsOpenOrderAndWithdrawalDetails() throws Exception {
        serve("/api/mywallet/getTransactionList", "[{\"capital_id\":\"c3\",\"title\":\"查看千里马\",\"money\":\"5\",\"types\":1,\"addtime\":\"2026-12-01\"}]");
        // The withdrawals reply carries a non-zero code with a null result, so that tab loads in
        // its failed state.
        serve("/api/mywallet/getWithdrawalsList", "{\"code\":2,\"message\":\"系统繁忙\",\"result\":null}");
        serve("/api/mywallet/getOrderInfo", "{\"order_number\":\"N100\",\"title\":\"查看千里马\",\"types\":\"支付宝\",\"capital_types\":1,"
                + "\"money\":\"5\",\"status\":\"已支付\",\"addtime\":\"2026-12-01\",\"query_id\":\"q4\",\"posi_id\":\"p6\","
                + "\"posi_name\":\"安卓工程师\",\"enterp_name\":\"星河科技\",\"team_name\":\"研发部\"}");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(wallet, R.id.tv_transactionRecords);
        Intent toRecords = shadowOf(wallet).getNextStartedActivity();
        // The records screen is built from the intent the wallet started, so any extras the wallet
        // puts on it reach the screen.
        TransactionRecordsActivity records = Robolectric.buildActivity(TransactionRecordsActivity.class, toRecords).setup().get();
        assertEquals("u7", awaitRequest("/api/mywallet/getTransactionList").fields.get("user_id"));
        awaitRequest("/api/mywallet/getWithdrawalsList");

        RecyclerView payments = list(records, TransactionDetailsFragment.class);
        // The row shows the served money followed by its unit, so a money value of 5 appears as
        // 5元.
        assertTrue(shadowOf(payments.findViewHolderForAdapterPosition(0).itemView).innerText().contains("5元"));
        payments.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toOrder = shadowOf(records).getNextStartedActivity();
        // The order screen receives the row's capital_id as capitalId, which it sends back as
        // capital_id.
        assertEquals("c3", toOrder.getStringExtra("capitalId"));

        TransactionDetailsActivity order = Robolectric.buildActivity(TransactionDetailsActivity.class, toOrder).setup().get();
        assertEquals("c3", awaitRequest("/api/mywallet/getOrderInfo").fields.get("capital_id"));
        // The job line joins enterprise, team and position with newlines, in that order.
        assertEquals("星河科技\n研发部\n安卓工程师", text(order, R.id.tv_jobName));
        assertEquals("N100", text(order, R.id.tv_orderNum));
        int[] values = {R.id.tv_account, R.id.tv_orderNum, R.id.tv_payWay};
        String[] labels = {"金额", "订单号", "支付方式"};
        // The label arrays are walked in step, each value view checked against the label beside
        // it.
        for (int i = 0; i < values.length; i++) assertBeside(order.findViewById(values[i]), labels[i]);
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_lookqlm).getVisibility());
        click(order, R.id.btn_lookqlm);
        Intent toQlm = shadowOf(order).getNextStartedActivity();
        assertEquals(QlmDetailActivity.class.getName(), toQlm.getComponent().getClassName());
        assertEquals("q4", toQlm.getStringExtra("query_id"));
        // The job link starts the job screen with the order's posi_id.
        click(order, R.id.tv_searchJob);
        Intent toJob = shadowOf(order).getNextStartedActivity();
        assertEquals(ShowJobActivity.class.getName(), toJob.getComponent().getClassName());
        assertEquals("p6", toJob.getStringExtra("posi_id"));

        // The withdrawals failed with a server error: the list offers a retry, which loads them.
        RecyclerView withdrawals = list(records, WithdrawalDetailFragment.class);
        // The failed tab has a single row, and its first child is the retry view.
        View retry = ((android.view.ViewGroup) withdrawals.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertTrue(shadowOf(retry).innerText().contains("加载失败"));
        // The new reply is served before the retry so that the second request receives a list.
        serve("/api/mywallet/getWithdrawalsList", "[{\"withdrawals_id\":\"w9\",\"money\":\"12.5\",\"addtime\":\"2026-12-02\"}]");
        // The request count is polled up to 100 times at 50 ms apart, about five seconds, until
        // the retry's request lands. This keeps the wait below from settling on the earlier failed
        // request.
        int before = server.requests().size();
        retry.performClick();
        for (int i = 0; i < 100 && server.requests().size() == before; i++) Thread.sleep(50);
        awaitRequest("/api/mywallet/getWithdrawalsList");
        // The list is laid out again so the holder at position 0 shows the newly loaded row.
        layOut(withdrawals);
        assertTrue(shadowOf(withdrawals.findViewHolderForAdapterPosition(0).itemView).innerText().contains("余额-提现"));
        withdrawals.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The withdrawal row starts the withdrawal details with its withdrawals_id as
        // withdrawalsId.
        Intent toCash = shadowOf(records).getNextStartedActivity();
        assertEquals(CashDetailsActivity.class.getName(), toCash.getComponent().getClassName());
        assertEquals("w9", toCash.getStringExtra("withdrawalsId"));
    }

    /**
     * Scans the support fragments for the first one of the tab's class, lays out its rv and
     * returns it. If no such tab exists, the test fails with an AssertionError that names the
     * class, rather than a later null.
     */
    private static RecyclerView list(TransactionRecordsActivity records, Class<?> tab) {
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.rv);
                layOut(rv);
                return rv;
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
