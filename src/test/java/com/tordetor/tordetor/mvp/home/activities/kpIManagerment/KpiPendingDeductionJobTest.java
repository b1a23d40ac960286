/*
 * Walks from KPIAssessmentActivity to the month's pending deductions in KpiRreduceWaitinActivity.
 * MyApplication's static user and enterprise ids set the identity that the requests carry. The
 * test then works through the two served deductions: k1 can still be revoked, while k2 is already
 * revoked. It checks that tapping revoke on k2 opens no dialog, that tapping the k2 row opens
 * TaskInteractiveActivity, and that revoking k1 after confirming sends undoKpi and then loads the
 * list a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.KpiRreduceWaitinActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.TaskInteractiveActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The month's pending deductions, opened from the KPI home; one is revoked after confirming. */
@RunWith(RobolectricTestRunner.class)
public class KpiPendingDeductionJobTest extends StandInJobTest {

    @Test
    public void aPendingDeductionIsRevokedAfterConfirming() throws Exception {
        // These are static fields, so they must be set before the home screen is built; the user
        // id is later sent as user_id and the enterprise id as query_id of the revoke.
        MyApplication.userId = "u7";
        MyApplication.enterpId = "e1";
        // The home screen needs its enterprise KPI state before the pending-deductions entry can
        // be used.
        serve("/api/kpi/enterpriseKpi", "{\"is_kpiOpen\":true,\"is_setupKpi\":true,\"kpiNums\":85,\"monthNums\":1,\"enterp_id\":\"e1\"}");
        serve("/api/kpi/oweKpiScore", "{\"oweKpiNums\":\"4\"}");
        // The two deductions differ in status and undo: k1 has undo 0 and k2 has undo 1, which is
        // what makes k2 show as revoked.
        serve("/api/kpi/oweKpiScoreList", "[{\"kpi_id\":\"k1\",\"type_id\":7,\"score\":\"2\",\"addtime\":\"1763640000\",\"status\":2,"
                + "\"undo\":0,\"is_jurisdiction\":true},{\"kpi_id\":\"k2\",\"type_id\":9,\"score\":\"2\",\"addtime\":\"1763640000\","
                + "\"status\":5,\"undo\":1,\"is_jurisdiction\":true}]");
        // The revoke response is served up front, since the confirm click sends it at once.
        serve("/api/kpi/undoKpi", "{}");
        KPIAssessmentActivity home = Robolectric.buildActivity(KPIAssessmentActivity.class).setup().get();
        // Waiting for the owed-score request means the home screen has loaded before its entry is
        // tapped.
        awaitRequest("/api/kpi/oweKpiScore");
        click(home, R.id.ll_owe_kpi);

        KpiRreduceWaitinActivity pending = Robolectric.buildActivity(KpiRreduceWaitinActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        BackendStandIn.Request listed = awaitRequest("/api/kpi/oweKpiScoreList");
        assertEquals("u7", listed.fields.get("user_id"));
        assertEquals("", listed.fields.get("query_id"));
        assertEquals("本月待扣分值", text(pending, R.id.tv_title));
        ListView list = (ListView) pending.findViewById(R.id.lv1);
        layOut(list);
        assertEquals("2025年11月20日 迟到", text(list.getChildAt(0), R.id.tv_cont));
        assertEquals("已撤销", text(list.getChildAt(1), R.id.tv_revocation));

        // The latest dialog before the click (or null) is kept to show that tapping revoke on an
        // already-revoked row opens no new dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        list.getChildAt(1).findViewById(R.id.tv_revocation).performClick();
        assertSame(loading, ShadowDialog.getLatestDialog());
        // A tap on the row body, as opposed to its revoke label, opens the related task screen
        // with type 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent task = shadowOf(pending).getNextStartedActivity();
        assertEquals(TaskInteractiveActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(1, task.getIntExtra("type", 0));

        list.getChildAt(0).findViewById(R.id.tv_revocation).performClick();
        // Revoking row 0 first shows a confirm dialog; the request only goes out after
        // tv_dialog_confirm is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        BackendStandIn.Request revoked = awaitRequest("/api/kpi/undoKpi");
        assertEquals("e1", revoked.fields.get("query_id"));
        assertEquals("k1", revoked.fields.get("kpi_id"));
        // status "2" matches the status of the k1 row that was revoked.
        assertEquals("2", revoked.fields.get("status"));
        long lists = 0;
        // Polls for up to about five seconds (100 rounds of 50 ms) until the list has been
        // requested twice, once on open and once after the revoke; the loop stops early at two.
        for (int i = 0; i < 100 && lists < 2; i++) {
            Thread.sleep(50);
            lists = server.requests().stream().filter(r -> r.path.equals("/api/kpi/oweKpiScoreList")).count();
        }
        assertEquals(2, lists);
    }
}
