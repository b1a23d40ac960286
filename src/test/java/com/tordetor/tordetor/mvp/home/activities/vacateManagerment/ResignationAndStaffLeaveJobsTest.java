/*
 * Drives the resignation application, the reason picker, and the staff and monthly leave record
 * screens under Robolectric. Most of these screens are opened from the leave menu, whose
 * permission reply is served first. Helpers open a menu item, confirm a time picker found by its
 * fragment tag, and return a chosen person through the chooser's result. Each test serves its
 * reply before the click that triggers it, then checks the request's fields or the started intent.
 * The checks cover what stops a submit, how a picked reason is written, how a team expands to its
 * people and a person opens their applications, and what the month list shows on a server error.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resignation and staff leave records, from the leave menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResignationAndStaffLeaveJobsTest extends StandInJobTest {
    /** Opens the menu of this operation type and clicks its item with this text; returns the screen it starts. */
    private <T extends Activity> T openFromMenu(int operationType, String item, Class<T> screen) throws Exception {
        // Every permission flag is true, so the menu can list each item a test looks for,
        // whichever operation type opens it.
        serve("/api/leave/getLeaveinfoAuthority", "{\"is_leaveApply\":true,\"is_myApply\":true,\"is_leaverecord\":true,"
                + "\"is_quitApply\":true,\"is_quitrecord\":true}");
        VacateMenuActivity menu = Robolectric.buildActivity(VacateMenuActivity.class,
                new Intent(MyApplication.getContext(), VacateMenuActivity.class).putExtra("operationType", operationType)).setup().get();
        // Waiting for the permission request lets the menu rows appear before one is clicked.
        awaitRequest("/api/leave/getLeaveinfoAuthority");
        clickRow(menu.findViewById(R.id.rv), item);
        return follow(menu, screen);
    }

    /**
     * Each time field shows its own dialog fragment, found by the tag passed in; the tag has to be
     * the one the screen gives it.
     */
    private static void confirmTime(FragmentActivity screen, int field, String tag) {
        click(screen, field);
        ArrayList<View> sure = new ArrayList<>();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView()
                .findViewsWithText(sure, "确认", View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text contains 确认 takes the time the picker offers. Idling the main
        // looper runs what the click posts, so the field is filled before the next step.
        sure.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The person goes back as a StaffBean parsed from the JSON, under choose and with RESULT_OK.
     */
    private static void choosePerson(Activity screen, int field, String json) {
        click(screen, field);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseDepartmentPeopleActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(screen).receiveResult(chooser, ResultCodes.RESULT_OK,
                new Intent().putExtra("choose", new Gson().fromJson(json, StaffBean.class)));
    }

    /** A resignation with type, reason tags, times, handover and approver; without an approver it is not sent. */
    @Test
    public void resignationIsAppliedFromTheCareerMenu() throws Exception {
        // An empty object is enough for the submit to count as a success.
        serve("/api/leave/quitinfoAdd", "{}");
        ResignationApplicationActivity screen = openFromMenu(2, "离职申请", ResignationApplicationActivity.class);

        // The third entry of the type dialog, index 2, is shown as 辞退 and later sent as types 3.
        click(screen, R.id.tv_type);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(getMainLooper()).idle();
        assertEquals("辞退", text(screen, R.id.tv_type));
        click(screen, R.id.rl_reason);
        // The reason screen is built from the intent the application started. Its result code and
        // intent are then handed back by hand through receiveResult.
        Intent reasonIntent = shadowOf(screen).getNextStartedActivity();
        EditReasonsLeavingActivity reasons = Robolectric.buildActivity(EditReasonsLeavingActivity.class, reasonIntent).setup().get();
        ViewGroup tags = (ViewGroup) reasons.findViewById(R.id.flowlayout);
        // Tag index 3 is the one written as 个人发展|| in the request.
        tags.getChildAt(3).performClick();
        click(reasons, R.id.tv_right_titlebar2);
        assertTrue(reasons.isFinishing());
        shadowOf(screen).receiveResult(reasonIntent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        // The tick appears once a reason has come back.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_complete).getVisibility());
        type(screen, R.id.et_reason_detail, "想换城市");
        // The tags leave, start and end match the fragments the three time fields show.
        confirmTime(screen, R.id.tv_leaveTime, "leave");
        confirmTime(screen, R.id.tv_startTime, "start");
        confirmTime(screen, R.id.tv_endTime, "end");
        choosePerson(screen, R.id.tv_trasforPeople, "{\"user_id\":\"u4\",\"realname\":\"李四\"}");
        assertEquals("李四", text(screen, R.id.tv_trasforPeople));
        type(screen, R.id.et_trasforSth, "客户资料在共享盘");

        // Submitting with everything but the approver is stopped by a toast.
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("请选择审批人员", ShadowToast.getTextOfLatestToast());
        // The menu's own permission request is already recorded, so the check looks only for the
        // submit path instead of an empty list.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/leave/quitinfoAdd")));

        choosePerson(screen, R.id.tv_checkPeople, "{\"user_id\":\"u3\",\"realname\":\"王经理\"}");
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/leave/quitinfoAdd");

        // Each field traces back to an input: the type index to types, the tag to quitreason with
        // its || ending, and the two chosen people to transfer_id and query_id.
        assertEquals("3", request.fields.get("types"));
        assertEquals("个人发展||", request.fields.get("quitreason"));
        assertEquals("想换城市", request.fields.get("specific"));
        assertEquals("u4", request.fields.get("transfer_id"));
        assertEquals("客户资料在共享盘", request.fields.get("content"));
        assertEquals("u3", request.fields.get("query_id"));
        // The expected leave time is only known to be positive, since it is whatever the picker
        // offered.
        assertTrue(Long.parseLong(request.fields.get("estimatetime")) > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** The reason screen started with reasons already chosen still lists the tags, and a tag picked there comes back. */
    @Test
    public void reasonsAreChosenAgainOverAnEarlierComment() throws Exception {
        ResignationApplicationActivity screen = openFromMenu(2, "离职申请", ResignationApplicationActivity.class);
        // Started with an earlier comment and request code 331.
        EditReasonsLeavingActivity.start(screen, "个人发展||", 331);
        EditReasonsLeavingActivity reasons = follow(screen, EditReasonsLeavingActivity.class);
        ViewGroup tags = (ViewGroup) reasons.findViewById(R.id.flowlayout);
        // All ten tags are still listed despite the earlier reason.
        assertEquals(10, tags.getChildCount());
        tags.getChildAt(4).performClick();
        click(reasons, R.id.tv_right_titlebar2);
        assertEquals(ResultCodes.RESULT_OK, shadowOf(reasons).getResultCode());
        // The new pick replaces the earlier one: only the fifth tag, index 4, comes back, again
        // ending in ||.
        assertEquals("家庭原因||", shadowOf(reasons).getResultIntent().getStringExtra("comment"));
    }

    /** Staff with leave, by team: a team opens its people, a person opens their applications. */
    @Test
    public void staffLeaveRecordsOpenByTeamAndPerson() throws Exception {
        // Two teams come back for the first request, which is sent with types 0.
        serve("/api/leave/getLeaveStaffInfoList", "[{\"team_id\":5,\"name\":\"研发部\"},{\"team_id\":6,\"name\":\"销售部\"}]");
        StaffleaveListActivity screen = openFromMenu(1, "人员记录", StaffleaveListActivity.class);
        assertEquals("0", awaitRequest("/api/leave/getLeaveStaffInfoList").fields.get("types"));
        assertEquals("请假人员记录", text(screen, R.id.tv_center_titlebar2));
        ExpandableListView teams = (ExpandableListView) screen.findViewById(R.id.elv);
        layOut(teams);
        // Laying out the expandable list creates its group rows, so the first team's name can be
        // read.
        assertEquals("研发部", ((android.widget.TextView) teams.getChildAt(0).findViewById(R.id.tv1)).getText().toString());

        // The people reply replaces the team reply before the team is clicked, so expanding the
        // team receives the people.
        serve("/api/leave/getLeaveStaffInfoList", "[{\"query_id\":\"u9\",\"realname\":\"赵六\",\"position\":\"工程师\",\"leavenums\":\"3\"}]");
        teams.performItemClick(teams.getChildAt(0), 0, 0);
        BackendStandIn.Request people = awaitAnother("/api/leave/getLeaveStaffInfoList");
        // Expanding team_id 5 asks with types 2, starting from page 1.
        assertEquals("2", people.fields.get("types"));
        assertEquals("5", people.fields.get("team_id"));
        assertEquals("1", people.fields.get("page"));
        layOut(teams);
        // After expansion the person sits at flat position 1, under the team's row at 0, and
        // leavenums 3 is shown as 3次.
        assertEquals("3次", ((android.widget.TextView) teams.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());

        // Clicking that child row opens the person's applications with their id and type 1.
        teams.performItemClick(teams.getChildAt(1), 1, 0);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaveApplyListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u9", started.getStringExtra("queryId"));
        assertEquals(1, started.getIntExtra("type", 0));
    }

    /** The month's leave records; a person opens their applications; another month is asked for. */
    @Test
    public void monthLeaveRecordsFollowTheChosenMonth() throws Exception {
        // s_time is forty days before now in seconds, 40 × 86,400 = 3,456,000 seconds earlier.
        // Forty days is more than any month, so it always falls in an earlier month.
        serve("/api/Leave/userLeaveList", "{\"s_time\":" + (System.currentTimeMillis() / 1000 - 40L * 86400)
                + ",\"data\":[{\"query_id\":\"u9\",\"realname\":\"赵六\",\"position\":\"工程师\",\"leavenums\":\"2\"}]}");
        LookMonthLeaveRecordActivity screen = openFromMenu(1, "请假记录", LookMonthLeaveRecordActivity.class);
        // The list opens on the current month, sent as year-month.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), awaitRequest("/api/Leave/userLeaveList").fields.get("searchDate"));
        RecyclerView records = (RecyclerView) screen.findViewById(R.id.rv);
        layOut(records);
        assertEquals("赵六", text(screen, R.id.tv_realname));
        // A person's row here opens their applications with status 2, where the team list used
        // type 1.
        records.getChildAt(0).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaveApplyListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u9", started.getStringExtra("queryId"));
        assertEquals(2, started.getIntExtra("status", 0));

        Spinner months = (Spinner) screen.findViewById(R.id.spinner);
        // Choosing the second spinner entry asks again with that entry's own text as searchDate.
        months.setSelection(1);
        assertEquals(months.getItemAtPosition(1), awaitAnother("/api/Leave/userLeaveList").fields.get("searchDate"));
    }

    @Test
    public void monthLeaveRecordsShowTheErrorViewOnAServerError() throws Exception {
        // Code 1 with a null result is the failure envelope; the screen is opened directly, with
        // no menu in front.
        serve("/api/Leave/userLeaveList", "{\"code\":1,\"message\":\"服务器忙\",\"result\":null}");
        LookMonthLeaveRecordActivity screen = Robolectric.buildActivity(LookMonthLeaveRecordActivity.class,
                new Intent(MyApplication.getContext(), LookMonthLeaveRecordActivity.class)).setup().get();
        awaitRequest("/api/Leave/userLeaveList");
        RecyclerView records = (RecyclerView) screen.findViewById(R.id.rv);
        layOut(records);
        // The list shows its error text, 加载失败, instead of rows.
        assertTrue(shadowOf(records).innerText().contains("加载失败"));
    }
}
