/*
 * Drives the attendance-statistics screens end to end under Robolectric. Each test serves JSON
 * replies for the backend paths it expects, builds a screen, waits for that screen's request, and
 * checks the request fields and the rendered views before tapping through to the next screen.
 * Every reply is served before the screen that asks for it is built. fromClockScreen reaches a
 * screen through a button that the clock reply declares. open checks that an intent targets the
 * expected class before building it. setToNormal is the shared ending for both abnormal-record
 * paths: it checks the status-change request and that the changed row leaves the list.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.ModifyClockStatusActivity;
import com.tordetor.tordetor.mvp.home.activities.MonthlyAbnormalActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The manager's statistics from the clock screen: today's and the history's abnormal records set back to normal, and the monthly detail. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsJobTest extends StandInJobTest {

    /**
     * The clock screen's settings path. Its reply decides which buttons the screen lists, so
     * fromClockScreen serves it again for each button name.
     */
    private static final String CLOCK = "/api/sign/newSignEnterpInfo2";

    /** Taps the clock screen's button with this name and answers the screen it starts. */
    private Intent fromClockScreen(String button) throws Exception {
        // The reply holds one section titled 管理 with a single button named by the argument. Its
        // time1 value is expected to come through as an extra on the started intent.
        serve(CLOCK, "{\"enterp_id\":\"e1\",\"is_open\":false,\"is_edit\":true,\"time1\":1700000000,"
                + "\"time2\":1700600000,\"pointData\":[],\"wifiData\":[],\"worktime\":[],"
                + "\"button\":[{\"titleName\":\"管理\",\"btnData\":[{\"name\":\"" + button + "\"}]}]}");
        ClockSignActivity clock = clockScreen();
        awaitRequest(CLOCK);
        RecyclerView lines = (RecyclerView) clock.findViewById(R.id.ry1);
        // RecyclerView rows exist only after a layout pass, so ry1 and then the nested ry_itemline
        // are laid out before getChildAt(0) reads their first row.
        layOut(lines);
        View line = lines.getChildAt(0);
        RecyclerView buttons = (RecyclerView) line.findViewById(R.id.ry_itemline);
        assertEquals("管理", text(line, R.id.tv_title));
        // Edge comparisons hold only after layout. Equal edges pass, since the check is <=.
        assertTrue("the section title is not above its buttons", line.findViewById(R.id.tv_title).getBottom() <= buttons.getTop());
        layOut(buttons);
        View first = buttons.getChildAt(0);
        assertTrue("the icon is not above its label", first.findViewById(R.id.ivBtn).getBottom() <= first.findViewById(R.id.btnName).getTop());
        first.performClick();
        // Consumes the next intent started from the clock screen, which callers hand to open or
        // read directly.
        return shadowOf(clock).getNextStartedActivity();
    }

    @Test
    public void aLateRecordIsSetBackToNormal() throws Exception {
        // With signnum 12 and staffCount 30 the header reads 12/30. The test expects nosignnum 0
        // to make ll_lackCard only toast, while latenum 1 lets ll_late open the day details.
        serve("/api/sign/newgetTodaySignRecord", "{\"signnum\":12,\"staffCount\":30,\"latenum\":1,\"earlynum\":0,\"nosignnum\":0}");
        serve("/api/sign/newGetSignRecordMonth", "[]");
        serve("/api/sign/getSignRecordTodayNormalOne", "[{\"title\":\"迟到\",\"data\":[{\"query_id\":\"u3\",\"rule_id\":\"r1\",\"realname\":\"李四\"}]}]");
        // The single record s9 is the one setToNormal later expects in the setSignStatus request.
        serve("/api/sign/setUserSignAbnormal", "{\"currentTime\":\"2023-11-15\",\"records\":[{\"sign_id\":\"s9\",\"is_btn\":true,"
                + "\"time\":\"09:00\",\"addtime\":\"09:20\",\"status\":\"迟到\"}]}");
        Intent next = fromClockScreen("实时统计");
        assertEquals(1700000000L, next.getLongExtra("time1", 0));

        AttendanceStatisticsActivity statistics = Robolectric.buildActivity(AttendanceStatisticsActivity.class, next).setup().get();
        awaitRequest("/api/sign/newgetTodaySignRecord");
        assertEquals("12/30", text(statistics, R.id.tv_num));
        click(statistics, R.id.ll_lackCard);
        assertEquals("今日没有未打卡员工", ShadowToast.getTextOfLatestToast());
        // Confirms the missed-clock tap started nothing, so the next getNextStartedActivity
        // returns the screen from ll_late rather than a leftover.
        assertNull(shadowOf(statistics).getNextStartedActivity());
        click(statistics, R.id.ll_late);

        DayClockCardDetailsActivity late = open(DayClockCardDetailsActivity.class, shadowOf(statistics).getNextStartedActivity());
        // The late list is requested with status "2". The same code comes back in
        // setUserSignAbnormal, where query_id and rule_id come from the tapped person in the
        // served list.
        assertEquals("2", awaitRequest("/api/sign/getSignRecordTodayNormalOne").fields.get("status"));
        layOut(late.findViewById(R.id.elv));
        // The expandable list's first child is the group header, whose tv_operation must be
        // hidden.
        assertEquals("the group header offers 处理", View.GONE, ((ViewGroup) late.findViewById(R.id.elv)).getChildAt(0).findViewById(R.id.tv_operation).getVisibility());

        ModifyClockStatusActivity records = open(ModifyClockStatusActivity.class, tapFirstPerson(late));
        BackendStandIn.Request asked = awaitRequest("/api/sign/setUserSignAbnormal");
        assertEquals("u3", asked.fields.get("query_id"));
        assertEquals("2", asked.fields.get("status"));
        assertEquals("r1", asked.fields.get("rule_id"));
        setToNormal(records, "s9");
    }

    @Test
    public void aMonthsMissedClockFromTheHistoryIsSetBackToNormal() throws Exception {
        // One 缺卡 group with state 4 holding person u3. The detail request is expected to carry
        // status "4" and query_id u3, taken from the row's user_id.
        serve("/api/sign/newGetSignRecordMonth", "[{\"title\":\"缺卡\",\"total\":\"1\",\"state\":4,"
                + "\"data\":[{\"user_id\":\"u3\",\"realname\":\"李四\",\"num\":\"1\",\"status\":4}]}]");
        serve("/api/sign/newgetTodaySignRecord", "{\"signnum\":12,\"staffCount\":30}");
        serve("/api/sign/userSignAbnormalDetailsOne", "[{\"sign_id\":\"s7\",\"user_id\":\"u3\",\"addtime\":\"2023-11-14\"}]");
        AttendanceStatisticsActivity statistics = open(AttendanceStatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AttendanceStatisticsActivity.class).putExtra("time1", 1700000000L).putExtra("time2", 1700600000L));
        // The month field is expected as "11" for the time1 and time2 extras passed in.
        assertEquals("11", awaitRequest("/api/sign/newGetSignRecordMonth").fields.get("month"));

        MonthlyAbnormalActivity abnormal = open(MonthlyAbnormalActivity.class, tapFirstPerson(statistics));
        BackendStandIn.Request asked = awaitRequest("/api/sign/userSignAbnormalDetailsOne");
        assertEquals("u3", asked.fields.get("query_id"));
        assertEquals("4", asked.fields.get("status"));
        setToNormal(abnormal, "s7");
    }

    @Test
    public void aCancelledDatePickKeepsTheShownMonth() throws Exception {
        // The same history reply gives the list a person to tap once the picker closes.
        serve("/api/sign/newGetSignRecordMonth", "[{\"title\":\"缺卡\",\"total\":\"1\",\"state\":4,"
                + "\"data\":[{\"user_id\":\"u3\",\"realname\":\"李四\",\"num\":\"1\",\"status\":4}]}]");
        AttendanceStatisticsActivity statistics = open(AttendanceStatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AttendanceStatisticsActivity.class).putExtra("time1", 1700000000L).putExtra("time2", 1700600000L));
        awaitRequest("/api/sign/newGetSignRecordMonth");
        ((View) statistics.findViewById(R.id.elv).getParent().getParent()).findViewById(R.id.tv_date).performClick();
        // The date picker is a popup window. Its content view holds the year list ry1 and the
        // cancel button tv_cancle.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(popup.findViewById(R.id.ry1), "2023");
        popup.findViewById(R.id.tv_cancle).performClick();
        // Picking 2023 and then cancelling must leave the shown month alone, so the person's
        // intent still carries searchDate "2023-11-".
        assertEquals("2023-11-", tapFirstPerson(statistics).getStringExtra("searchDate"));
    }

    @Test
    public void theMonthlyDetailOpensAPersonsMonth() throws Exception {
        serve("/api/sign/signUserList", "[{\"query_id\":\"u3\",\"realname\":\"李四\"}]");
        // The signData counts come in the order 出勤, 迟到, 早退, 旷工. tv2_num is expected to show "1",
        // the 迟到 count, so the second entry maps to tv2.
        serve("/api/sign/userMonthSignDetails", "{\"signData\":[{\"title\":\"出勤\",\"num\":\"20\"},{\"title\":\"迟到\",\"num\":\"1\"},"
                + "{\"title\":\"早退\",\"num\":\"0\"},{\"title\":\"旷工\",\"num\":\"0\"}],"
                + "\"leaveRecord\":{\"title\":\"请假\",\"record\":[]},\"signRecord\":[]}");
        MonthlyAattendanceDetailActivity monthly = open(MonthlyAattendanceDetailActivity.class, fromClockScreen("每月考勤"));
        // The person screen reuses this month, and takes query_id u3 from the tapped row.
        assertEquals("2023-11", awaitRequest("/api/sign/signUserList").fields.get("searchDate"));
        RecyclerView rows = (RecyclerView) monthly.findViewById(R.id.rv);
        layOut(rows);
        rows.getChildAt(0).performClick();

        PersonMonthAttendanceActivity person = open(PersonMonthAttendanceActivity.class, shadowOf(monthly).getNextStartedActivity());
        BackendStandIn.Request asked = awaitRequest("/api/sign/userMonthSignDetails");
        assertEquals("u3", asked.fields.get("query_id"));
        assertEquals("2023-11", asked.fields.get("searchDate"));
        // The title joins realname and the month with no separator.
        assertEquals("李四2023-11考勤情况", text(person, R.id.tv_center_titlebar2));
        assertEquals("1", text(person, R.id.tv2_num));
    }

    /** Taps the first row, picks 置为正常 in the dialog, and checks the record's status is sent and its row goes. */
    private void setToNormal(Activity screen, String signId) throws Exception {
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv);
        layOut(rows);
        rows.getChildAt(0).performClick();
        // find walks the dialog's decor view for its first ListView. Item 0 is taken as the 置为正常
        // choice.
        ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        layOut(choices);
        choices.performItemClick(choices.getChildAt(0), 0, 0);

        // The request must carry the given signId and status "1".
        BackendStandIn.Request changed = awaitRequest("/api/sign/setSignStatus");
        assertEquals(signId, changed.fields.get("sign_id"));
        assertEquals("1", changed.fields.get("status"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // An empty adapter shows the changed record was removed from the list, not just
        // relabelled.
        assertEquals(0, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
    }

    private static ClockSignActivity clockScreen() {
        // Permissions are granted before setup(), which drives the activity through create, start
        // and resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<ClockSignActivity> controller = Robolectric.buildActivity(ClockSignActivity.class);
        // controller.get() returns the activity before it is created. Its base context already
        // yields the WifiManager whose scan list is emptied.
        shadowOf((WifiManager) controller.get().getBaseContext().getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        return controller.setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails fast when a tap started a different screen than expected, by comparing class
        // names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the first group of the screen's people list and taps its first person. */
    private static Intent tapFirstPerson(Activity screen) {
        ExpandableListView people = (ExpandableListView) screen.findViewById(R.id.elv);
        people.expandGroup(0);
        layOut(people);
        // In an expanded list, flat position 0 is group 0's header and position 1 is its first
        // child, so this taps the first person.
        people.performItemClick(people.getChildAt(1), 1, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Depth-first pre-order search that includes the root. It returns the first view of the type,
     * or null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
