package com.tordetor.tordetor.mvp.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.LogCommentActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the workbench a colleague's log is found through the department list, rated with a comment, and edited. */
@RunWith(RobolectricTestRunner.class)
public class CollegeLogJobTest extends StandInJobTest {

    @Test
    public void aColleaguesLogIsRatedWithAComment() throws Exception {
        // Every reply is served before the workbench is set up, because its info request is
        // awaited right after setup.
        serve("/api/log/getWorkbenchInfo", "{\"code\":0,\"message\":\"ok\",\"result\":{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\","
                + "\"realname\":\"李雷\",\"JobMarketArr\":{},\"Button\":[{\"name\":\"百课日志\",\"type\":6}]}}");
        // One department, 研发部, with one member whose query_id q5 reappears in the StaffLogList
        // request.
        serve("/api/log/getStaffList", "{\"code\":0,\"message\":\"ok\",\"result\":{\"list\":[{\"name\":\"研发部\","
                + "\"staff\":[{\"query_id\":\"q5\",\"realname\":\"王五\",\"mark\":\"组长\"}]}]}}");
        // A single log, L9, of type 周报; its id comes back as query_id in the rating request and as
        // log_id in the edit request.
        serve("/api/log/StaffLogList", "{\"code\":0,\"message\":\"ok\",\"result\":[{\"log_id\":\"L9\",\"name\":\"王五\","
                + "\"types\":\"周报\",\"is_edit\":true,\"content\":\"写接口\",\"evaluate_count\":\"0\",\"read_count\":\"1\",\"evaluateArr\":[]}]}");
        serve("/api/evaluate/EvaluateAdd", "{\"code\":0,\"message\":\"ok\",\"result\":null}");
        EmployeesOperatingActivity home = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        // A RecyclerView creates no rows before layout, so the list is measured and laid out at
        // 1080x1920 by hand before findViewByPosition(0) can return a view.
        RecyclerView buttons = (RecyclerView) home.findViewById(R.id.ry2);
        buttons.measure(1080, 1920);
        buttons.layout(0, 0, 1080, 1920);
        buttons.getLayoutManager().findViewByPosition(0).performClick();

        // Robolectric does not launch the next activity by itself, so the intent the workbench
        // started is used to build CollegeLogActivity.
        CollegeLogActivity college = Robolectric.buildActivity(CollegeLogActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        awaitRequest("/api/log/getStaffList");
        RecyclerView list = (RecyclerView) college.findViewById(R.id.rv);
        // The first click on row 0 turns the title into 同事列表; a second click on row 0 then opens
        // JobLogActivity.
        row(list, 0).performClick();
        assertEquals("同事列表", text(college, R.id.tv_center_titlebar2));
        row(list, 0).performClick();

        JobLogActivity logs = Robolectric.buildActivity(JobLogActivity.class,
                shadowOf(college).getNextStartedActivity()).setup().get();
        awaitRequest("/api/log/StaffLogList");
        // findFirst picks the earliest StaffLogList request, which asks for page 1.
        BackendStandIn.Request listed = server.requests().stream()
                .filter(r -> r.path.equals("/api/log/StaffLogList")).findFirst().get();
        assertEquals("q5", listed.fields.get("query_id"));
        assertEquals("1", listed.fields.get("page"));
        // No year is chosen on the way in, so the request carries year as an empty string.
        assertEquals("", listed.fields.get("year"));
        RecyclerView logList = (RecyclerView) logs.findViewById(R.id.rv);
        assertEquals("写接口", ((android.widget.TextView) row(logList, 0).findViewById(R.id.tv_content)).getText().toString());
        row(logList, 0).findViewById(R.id.tv_pinglun).performClick();

        LogCommentActivity comment = Robolectric.buildActivity(LogCommentActivity.class,
                shadowOf(logs).getNextStartedActivity()).setup().get();
        assertEquals("日志评价-王五", text(comment, R.id.tv_title));
        // Submitting with no text must only toast; the noneMatch check confirms that no
        // EvaluateAdd request went out.
        click(comment, R.id.btn_ok);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/evaluate/EvaluateAdd")));

        // The rb_review choice is the one sent as grade 2 below.
        click(comment, R.id.rb_review);
        type(comment, R.id.et_content, "条理清楚");
        click(comment, R.id.btn_ok);
        BackendStandIn.Request rated = awaitRequest("/api/evaluate/EvaluateAdd");
        assertEquals("L9", rated.fields.get("query_id"));
        assertEquals("2", rated.fields.get("grade"));
        assertEquals("条理清楚", rated.fields.get("content"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // After a successful rating the comment screen sets result code 402 and finishes.
        assertEquals(402, shadowOf(comment).getResultCode());
        assertTrue(comment.isFinishing());

        row(logList, 0).findViewById(R.id.iv_edit).performClick();
        AddLogActivity edit = Robolectric.buildActivity(AddLogActivity.class,
                shadowOf(logs).getNextStartedActivity()).setup().get();
        assertEquals("周报", text(edit, R.id.tv_type));
        // Submitting the edit unchanged sends types as 2 for 周报 and hands 周报 back in the result
        // intent's type extra.
        click(edit, R.id.tv_go);
        BackendStandIn.Request edited = awaitRequest("/api/log/StaffLogEdit");
        assertEquals("L9", edited.fields.get("log_id"));
        assertEquals("2", edited.fields.get("types"));
        assertEquals("周报", shadowOf(edit).getResultIntent().getStringExtra("type"));
    }

    /** An edit whose save failed is still unsaved: back with text in the editor asks before leaving. */
    @Test
    public void backAfterAFailedEditAsksBeforeLeaving() throws Exception {
        serve("/api/log/StaffLogList", "{\"code\":0,\"message\":\"ok\",\"result\":[{\"log_id\":\"L9\",\"name\":\"王五\","
                + "\"types\":\"周报\",\"is_edit\":true,\"content\":\"写接口\",\"evaluate_count\":\"0\",\"read_count\":\"1\",\"evaluateArr\":[]}]}");
        // Code 1 with message 保存失败 is the failing reply the edit receives.
        serve("/api/log/StaffLogEdit", "{\"code\":1,\"message\":\"保存失败\",\"result\":null}");
        // Started directly with queryId q5, skipping the workbench and the department list.
        JobLogActivity logs = Robolectric.buildActivity(JobLogActivity.class, new Intent().setClassName("com.tordetor.tordetor",
                JobLogActivity.class.getName()).putExtra("queryId", "q5")).setup().get();
        awaitRequest("/api/log/StaffLogList");
        row((RecyclerView) logs.findViewById(R.id.rv), 0).findViewById(R.id.iv_edit).performClick();
        AddLogActivity edit = follow(logs, AddLogActivity.class);
        // The content is changed so that the editor holds text of its own when the save fails.
        type(edit, R.id.et_content, "写接口和文档");
        click(edit, R.id.tv_go);
        awaitRequest("/api/log/StaffLogEdit");
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A back key-down goes through dispatchKeyEvent, so whatever back handling the activity
        // has will run.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("您还没有保存，确定退出吗?", ((android.widget.TextView) ask.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertFalse(edit.isFinishing());
    }
}
