/*
 * Exercises the company notice screens against served replies. openAddScreen opens the notice
 * list, taps its add button, builds the add screen from the intent started for a result and fills
 * in title and content, so the publishing tests start from a filled form. One test turns on the
 * rule switch, picks the second rule in the rule picker and checks every published field. Another
 * has the server refuse publishing. The list tests check that a failed unhide keeps the hidden
 * mark, and that a failed second page is asked for again from its retry control.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: a company notice published from the notice list, tied to a picked company rule. */
@RunWith(RobolectricTestRunner.class)
public class CompanyNoticeJobTest extends StandInJobTest {

    private AddCompanyNoticeActivity openAddScreen() {
        CompanyNoticeActivity list = Robolectric.buildActivity(CompanyNoticeActivity.class).setup().get();
        click(list, R.id.tv_go);
        // Uses the result variant because the list starts the add screen expecting a result back.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCompanyNoticeActivity add = Robolectric.buildActivity(AddCompanyNoticeActivity.class, next).setup().get();
        type(add, R.id.et_title, "迟到处罚");
        type(add, R.id.et_count, "本周三人迟到");
        return add;
    }

    @Test
    public void noticeWithAPickedRuleIsPublished() throws Exception {
        MyApplication.userId = "u7";
        serve("/api/sign/regimeList", "[{\"regime_id\":\"r1\",\"number\":\"1\",\"content\":\"按时上班打卡\",\"score\":\"2\"},"
                + "{\"regime_id\":\"r2\",\"number\":\"2\",\"content\":\"不得无故缺勤\",\"score\":\"5\"}]");
        serve("/api/notice/addNoticeNew", "{}");
        AddCompanyNoticeActivity add = openAddScreen();
        // The list's own index request, sent when openAddScreen built it, carries an empty days
        // field.
        assertEquals("", awaitRequest("/api/notice/index").fields.get("days"));
        // With the rule switch turned on and no rule picked, publishing is refused with the 请选择制度
        // toast.
        click(add, R.id.sbnt_kpi);
        click(add, R.id.btn_ok);
        assertEquals("请选择制度", ShadowToast.getTextOfLatestToast());

        click(add, R.id.rl_xzzd);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectDisciplineActivity select = Robolectric.buildActivity(SelectDisciplineActivity.class, pick).setup().get();
        awaitRequest("/api/sign/regimeList");
        RecyclerView rows = (RecyclerView) select.findViewById(R.id.rv1);
        layOut(rows);
        // Child 1 is the second served rule, r2, with number 2 and score 5, which the publish
        // request must carry.
        rows.getChildAt(1).findViewById(R.id.iv_check).performClick();
        click(select, R.id.tv_go);
        // Hands the picker's result back to the add screen, which fills its rule line from it.
        shadowOf(add).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        click(add, R.id.btn_ok);
        BackendStandIn.Request request = awaitRequest("/api/notice/addNoticeNew");

        // The rule line reads 《第number条》 followed by the content, so number 2 and 不得无故缺勤 give the
        // text checked.
        assertEquals("《第2条》不得无故缺勤", ((TextView) add.findViewById(R.id.tv_xzzd)).getText().toString());
        assertEquals("迟到处罚", request.fields.get("title"));
        assertEquals("本周三人迟到", request.fields.get("content"));
        assertEquals("1", request.fields.get("is_regime"));
        assertEquals("r2", request.fields.get("regime_id"));
        assertEquals("5", request.fields.get("score"));
        assertEquals("2", request.fields.get("number"));
        assertEquals("不得无故缺勤", request.fields.get("r_content"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish sets result code 402 for the list.
        assertEquals(402, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aFailedUnhideKeepsTheHiddenMark() throws Exception {
        // is_hide 2 makes the row show the hidden mark, and noticeHide answers with code 1, so the
        // unhide fails.
        serve("/api/notice/index", "{\"is_edit\":true,\"list\":[{\"notice_id\":\"n1\",\"title\":\"放假通知\",\"is_hide\":\"2\"}]}");
        serve("/api/notice/noticeHide", "{\"code\":1,\"message\":\"设置失败\"}");
        CompanyNoticeActivity list = Robolectric.buildActivity(CompanyNoticeActivity.class).setup().get();
        awaitRequest("/api/notice/index");
        View mark = row(list.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_notice_hide);
        mark.performClick();
        // Unhiding asks for confirmation; the latest dialog's confirm button sends noticeHide.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();

        assertEquals("n1", awaitRequest("/api/notice/noticeHide").fields.get("notice_id"));
        assertEquals(View.VISIBLE, mark.getVisibility());
    }

    /** When the next page of notices fails, 点击重试 asks for that page again. */
    @Test
    public void aFailedNextPageOfNoticesIsAskedForAgain() throws Exception {
        // Sixteen copies of one notice, enough that scrolling to position 16 reaches the end of
        // the list and sets off the request for page 2.
        serve("/api/notice/index", "{\"list\":[" + String.join(",", Collections.nCopies(16, "{\"notice_id\":\"n1\",\"title\":\"放假通知\"}")) + "]}");
        CompanyNoticeActivity list = Robolectric.buildActivity(CompanyNoticeActivity.class).setup().get();
        awaitRequest("/api/notice/index");
        // Replaces the index reply, so the page 2 request fails.
        serve("/api/notice/index", "{\"code\":5,\"message\":\"busy\",\"result\":null}");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        rows.scrollToPosition(16);
        layOut(rows);
        assertEquals("2", awaitAnother("/api/notice/index").fields.get("page"));
        // Laying out again after the failure brings the retry control on screen for tapRetry.
        layOut(rows);
        tapRetry(rows);
        // The retry asks for page 2 again, the page that failed.
        assertEquals("2", awaitAnother("/api/notice/index").fields.get("page"));
    }

    @Test
    public void serverRefusalIsShownAndTheScreenStays() throws Exception {
        // Only publishing is served, with code 1; its message must be the toast text.
        serve("/api/notice/addNoticeNew", "{\"code\":1,\"message\":\"无发布权限\"}");
        AddCompanyNoticeActivity add = openAddScreen();

        click(add, R.id.btn_ok);
        BackendStandIn.Request request = awaitRequest("/api/notice/addNoticeNew");

        // The rule switch was never touched, so is_regime is 0.
        assertEquals("0", request.fields.get("is_regime"));
        assertEquals("无发布权限", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
