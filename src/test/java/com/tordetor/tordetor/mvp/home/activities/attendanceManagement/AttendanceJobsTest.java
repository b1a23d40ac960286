package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.mvp.home.activities.CompanyLocationJobTest;
import com.tordetor.tordetor.mvp.home.activities.EditLocationActivity;
import com.tordetor.tordetor.mvp.home.activities.LocationCompanyActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.UserApprovalListActivity;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clock-in, records, make-up clock, statistics and scheme setup, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest extends StandInJobTest {
    /**
     * The clock screen's load endpoint, served per scheme and expected as the screen's first
     * request.
     */
    private static final String CLOCK = "/api/sign/newSignEnterpInfo2";

    @Before
    public void grantPermissions() {
        // Granted before each test so the screens find the location, storage and phone-state
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void clearLocation() {
        // Both location properties are cleared after each test so one test's fake location cannot
        // carry into the next.
        System.clearProperty("amap.location");
        System.clearProperty("amap.search.data");
    }

    /**
     * Uses one point, given as longitude then latitude 113.9,22.5, loaded as request 1. The
     * location argument is given as latitude then longitude.
     */
    private ClockSignActivity openWithPoint(String location) throws Exception {
        return openWithPoints("[{\"point\":\"113.9,22.5\",\"address\":\"总部\"}]", location, 1);
    }

    /** The clock screen on a scheme with these check points, at this location; its load is the stand-in's request number {@code request}. */
    private ClockSignActivity openWithPoints(String pointData, String location, int request) throws Exception {
        // The reply sets a range of 300 with clock-in open and the day not yet signed, and gives
        // no Wi-Fi or work times. The check points are spliced in as raw JSON.
        serve(CLOCK, "{\"enterp_id\":\"e1\",\"curtime\":\"09:00\",\"range\":300,\"is_open\":true,\"is_sign\":false,"
                + "\"pointData\":" + pointData + ",\"wifiData\":[],\"worktime\":[],\"button\":[]}");
        // The property is set before clockScreen builds the screen, so the screen's set-up already
        // reads this location.
        System.setProperty("amap.location", location);
        ClockSignActivity activity = clockScreen();
        // The load must be the request with the given number.
        assertEquals(CLOCK, awaitRequest(request).path);
        return activity;
    }

    @Test
    public void clockInInsideTheRangeSendsTheClockIn() throws Exception {
        // Latitude 22.501 against the point's 22.5 is 0.001 degree, about 111 m at the same
        // longitude, which is inside the range of 300.
        ClockSignActivity activity = openWithPoint("22.501,113.9");
        assertEquals("已进入 总部考勤范围", ((TextView) activity.findViewById(R.id.tv_statue)).getText().toString());

        activity.findViewById(R.id.btn_clock).performClick();
        // Request 2 is the clock-in that follows the load, and it carries the scheme's enterp_id.
        BackendStandIn.Request request = awaitRequest(2);
        assertEquals("/api/sign/newUserSign", request.path);
        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideTheRangeTheButtonStaysOff() throws Exception {
        // Latitude 22.6 is 0.1 degree, about 11 km, from the point, so the status says out of
        // range and the button is disabled.
        ClockSignActivity activity = openWithPoint("22.6,113.9");
        assertEquals("不在考勤范围内", ((TextView) activity.findViewById(R.id.tv_statue)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_clock).isEnabled());
    }

    @Test
    public void backOnTheClockScreenTheLocationIsFollowedAgain() throws Exception {
        ClockSignActivity activity = openWithPoint("22.6,113.9");
        // The screen is paused, moved into range, and resumed. The status must then reflect the
        // new location, so resuming makes the screen follow location again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        System.setProperty("amap.location", "22.501,113.9");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("已进入 总部考勤范围", text(activity, R.id.tv_statue));
    }

    @Test
    public void aSignedDayStaysClosedAfterReturningToTheScreen() throws Exception {
        // The same scheme, but with is_sign true, at a location inside the range.
        serve(CLOCK, "{\"enterp_id\":\"e1\",\"curtime\":\"09:00\",\"range\":300,\"is_open\":true,\"is_sign\":true,"
                + "\"pointData\":[{\"point\":\"113.9,22.5\",\"address\":\"总部\"}],\"wifiData\":[],\"worktime\":[],\"button\":[]}");
        System.setProperty("amap.location", "22.501,113.9");
        ClockSignActivity activity = clockScreen();
        awaitRequest(1);
        assertEquals("暂不能打卡", text(activity, R.id.tv_statue));
        // Even after a pause and resume at an in-range location, the signed day keeps its closed
        // status and its disabled button.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("暂不能打卡", text(activity, R.id.tv_statue));
        assertFalse(activity.findViewById(R.id.btn_clock).isEnabled());
    }

    @Test
    public void aFailedLoadShowsTheRetryView() throws Exception {
        // A non-zero code with a null result makes the load fail, and the screen shows its error
        // view.
        serve(CLOCK, "{\"code\":1,\"message\":\"未加入考勤方案\",\"result\":null}");
        ClockSignActivity activity = clockScreen();
        awaitRequest(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_errorView).getVisibility());
    }

    /** The clock screen, its device answering a Wi-Fi scan with no networks (as a phone does; Robolectric's answer is null). */
    private static ClockSignActivity clockScreen() {
        // Scan results are set on the WifiManager from the activity's base context before setup(),
        // so the screen already sees the empty list while it is created.
        org.robolectric.android.controller.ActivityController<ClockSignActivity> controller = Robolectric.buildActivity(ClockSignActivity.class);
        shadowOf((android.net.wifi.WifiManager) controller.get().getBaseContext().getSystemService(android.content.Context.WIFI_SERVICE))
                .setScanResults(new java.util.ArrayList<>());
        return controller.setup().get();
    }

    /**
     * Points the intent at the screen with the application context, then builds and sets it up.
     * The passed intent is changed in place.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(MyApplication.getContext(), screen)).setup().get();
    }

    @Test
    public void monthlyRecordShowsTheMonthsCounts() throws Exception {
        serve("/api/sign/userMonthSignDetails", "{\"signData\":[{\"title\":\"出勤\",\"num\":\"20\"},{\"title\":\"迟到\",\"num\":\"1\"},"
                + "{\"title\":\"早退\",\"num\":\"0\"},{\"title\":\"旷工\",\"num\":\"0\"}],"
                + "\"leaveRecord\":{\"title\":\"请假\",\"record\":[]},\"signRecord\":[]}");
        // The same epoch seconds go in as both time1 and time2. The screen sends them formatted as
        // a year and month in searchDate.
        long time = 1700000000L;
        MyClockDetailActivity screen = open(MyClockDetailActivity.class, new Intent().putExtra("time1", time).putExtra("time2", time));
        BackendStandIn.Request request = awaitRequest(1);

        assertEquals("/api/sign/userMonthSignDetails", request.path);
        assertEquals("2023-11", request.fields.get("searchDate"));
        // The second signData entry fills the second tile, so the tiles follow the reply's array
        // order.
        assertEquals("迟到", text(screen, R.id.tv2));
        assertEquals("1", text(screen, R.id.tv2_num));
    }

    @Test
    public void makeUpClockNeedsAReasonThenGoesToTheApprover() throws Exception {
        // checkTime is 1700000000 seconds, which is 28333333 × 60 + 20. The shown time therefore
        // ends in :20 under any time-zone offset of whole minutes.
        BKActivity screen = open(BKActivity.class, new Intent().putExtra("checkTime", 1700000000L).putExtra("signId", "s5"));
        assertTrue(text(screen, R.id.tvBKTime).endsWith(":20"));
        // With no reason filled in, the submit is refused with a toast and nothing is sent; this
        // test served no reply at all.
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("请填写补卡原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());

        ((TextView) screen.findViewById(R.id.etContent)).setText("忘记打卡");
        click(screen, R.id.rlCheck);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The approver is parsed from JSON into a real StaffBean and handed back as the choose
        // extra of the picker's result.
        StaffBean approver = new Gson().fromJson("{\"user_id\":\"u3\",\"realname\":\"李四\"}", StaffBean.class);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("choose", approver));
        assertEquals("李四", text(screen, R.id.tvCheckPeople));
        click(screen, R.id.tv_right_titlebar2);
        // Request 1 is the submit, since nothing was sent before it. It carries the signId extra
        // as signid and the approver's user_id as query_id.
        BackendStandIn.Request request = awaitRequest(1);

        assertEquals("/api/fillcard/FillcardInfoAdd", request.path);
        assertEquals("s5", request.fields.get("signid"));
        assertEquals("u3", request.fields.get("query_id"));
        assertEquals("忘记打卡", request.fields.get("content"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** 我的审批 asks for its next page at the end of a full first one, and 点击重试 asks for a failed page again. */
    @Test
    public void theApprovalListAsksForAFailedNextPageAgain() throws Exception {
        String approvals = "/api/fillcard/getUserApprovalList";
        // Sixteen identical rows make the full first page.
        serve(approvals, "[" + String.join(",", Collections.nCopies(16, "{\"realname\":\"李四\",\"bk_id\":\"b1\"}")) + "]");
        RecyclerView list = (RecyclerView) open(UserApprovalListActivity.class, new Intent()).findViewById(R.id.rv_list);
        awaitRequest(approvals);
        // The error reply is served only after page 1 has loaded, so only the next page fails.
        serve(approvals, "{\"code\":5,\"message\":\"busy\",\"result\":null}");
        // Scrolling to position 16, just past the sixteen rows, and laying out brings the list to
        // its end, which makes it ask for page 2.
        list.scrollToPosition(16);
        layOut(list);
        assertEquals("2", awaitAnother(approvals).fields.get("page"));
        // A second layout shows the footer that carries the failure text.
        layOut(list);
        ArrayList<View> retry = new ArrayList<>();
        list.findViewsWithText(retry, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the retry footer asks for page 2 again rather than moving on to page 3.
        retry.get(0).performClick();
        assertEquals("2", awaitAnother(approvals).fields.get("page"));
    }

    @Test
    public void abnormalDayListAsksForStaffBeforeResetting() throws Exception {
        serve("/api/sign/signAbnormalRecordOne", "[{\"name\":\"迟到\",\"staff\":[{\"sign_id\":\"s3\",\"realname\":\"李四\"}]}]");
        // The title, status and searchDate extras choose the abnormal kind and the day. The day is
        // sent back unchanged.
        ProcessAttendanceActivity screen = open(ProcessAttendanceActivity.class,
                new Intent().putExtra("title", "迟到").putExtra("status", 2).putExtra("searchDate", "2023-11-14"));
        BackendStandIn.Request request = awaitRequest(1);
        assertEquals("2023-11-14", request.fields.get("searchDate"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_resetNormal).getVisibility());

        // With no staff selected, the reset is refused with a toast, and only the load request was
        // ever sent.
        click(screen, R.id.btn_resetNormal);
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests().size());
    }

    /** A network a Wi-Fi scan finds. */
    private static ScanResult scanned(String bssid, String ssid) {
        // Fills the public BSSID and SSID fields that the scan screen lists.
        ScanResult found = new ScanResult();
        found.BSSID = bssid;
        found.SSID = ssid;
        return found;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void schemeSetupSavesTheLoadedRulesAndAnAddedPointWhereClockInThenWorks() throws Exception {
        // The scheme starts with one point and one Wi-Fi network. Its rule values are what the
        // save must send back.
        serve("/api/sign/newSetEnterpSignPage", "{\"sign_id\":\"g1\",\"range\":\"300\",\"sign_type\":1,\"am_starttime\":\"09:00\","
                + "\"am_endtime\":\"18:00\",\"startweek\":\"星期一\",\"endweek\":\"星期五\",\"is_open\":true,"
                + "\"pointData\":[{\"point\":\"113.9,22.5\",\"address\":\"总部\"}],"
                + "\"wifiData\":[{\"wifi_ids\":\"aa:bb:cc:dd:ee:01\",\"wifi_name\":\"办公室\"}]}");
        serve("/api/sign/signRuleList", "[{\"rule_id\":\"r1\",\"rule_name\":\"总部方案\"}]");
        serve("/api/sign/joinSignUser", "[{\"user_id\":\"u3\",\"realname\":\"李四\"},{\"user_id\":\"u4\",\"realname\":\"王五\"}]");
        serve("/api/sign/addjoinSignUserPage", "[{\"name\":\"研发部\",\"staff\":[{\"user_id\":\"u5\",\"realname\":\"赵六\"},"
                + "{\"user_id\":\"u6\",\"realname\":\"钱七\"}]}]");
        // The rule list served above fills this screen. Clicking the scheme by its name opens the
        // settings, which load with rule_id r1.
        TheKpiListActivity rules = open(TheKpiListActivity.class, new Intent().putExtra("type", 1)); // as the clock screen's 考勤设置 opens it
        awaitRequest("/api/sign/signRuleList");
        clickRow(rules.findViewById(R.id.rv), "总部方案");
        ClockSettingActivity screen = follow(rules, ClockSettingActivity.class);
        assertEquals("r1", awaitRequest("/api/sign/newSetEnterpSignPage").fields.get("rule_id"));
        click(screen, R.id.tv_addattendance);
        // The place pick is shared with CompanyLocationJobTest. The address screen it leads to is
        // then confirmed from its title bar.
        LocationCompanyActivity picker = CompanyLocationJobTest.pickWarehouse(screen, data.getRoot(), "place-picker-clock");
        EditLocationActivity address = follow(picker, EditLocationActivity.class);
        click(address, R.id.tv_right_titlebar2);
        // Results are handed back in reverse order of opening: first address to picker, then
        // picker to settings. Each screen reads the result intent of the screen it opened.
        shadowOf(picker).receiveResult(address.getIntent(), shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The first scanned network matches the scheme's existing one, so the entry the test adds
        // is the second.
        shadowOf((WifiManager) screen.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scanned("aa:bb:cc:dd:ee:01", "办公室"), scanned("aa:bb:cc:dd:ee:02", "Office-2G")));
        click(screen, R.id.tv_addWifi);
        AddWifiAttendacneActivity scan = follow(screen, AddWifiAttendacneActivity.class);
        RecyclerView found = (RecyclerView) scan.findViewById(R.id.rv);
        // The scan list is polled up to 100 times at 50 ms apart, idling the main looper each
        // time, until it has rows or about five seconds pass.
        for (int i = 0; i < 100 && found.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        clickRow(found, "Office-2G");
        click(scan, R.id.btn_submit);
        shadowOf(screen).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        RecyclerView points = (RecyclerView) screen.findViewById(R.id.ry_attendance);
        RecyclerView wifis = (RecyclerView) screen.findViewById(R.id.ry_wifi);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each list holds the loaded entry plus the one just added.
        assertEquals(2, points.getChildCount());
        assertEquals(2, wifis.getChildCount());
        assertEquals("深圳市南山区前海路1号", text(points.getChildAt(1), R.id.tv_distance));
        assertEquals("Office-2G", text(wifis.getChildAt(1), R.id.tv_name));
        assertOnScreen(points.getChildAt(1).findViewById(R.id.tv_distance));
        assertOnScreen(wifis.getChildAt(1).findViewById(R.id.tv_name));
        // The check passes when the mark's vertical span overlaps the entry text's span, that is,
        // when the mark sits level with the entry.
        for (View added : new View[] {points.getChildAt(1), wifis.getChildAt(1)}) {
            View mark = added.findViewById(R.id.iv_delete), name = added.findViewById(R.id.tv_distance);
            assertTrue("the delete mark stands apart from its entry", mark.getTop() < name.getBottom() && name.getTop() < mark.getBottom());
        }
        savePicture(screen, "clock-setting");
        View mark = points.getChildAt(1).findViewById(R.id.iv_delete); // the point's red mark
        assertOnScreen(mark);
        // Tapping the added point's mark opens the confirm dialog. Cancelling it keeps the point,
        // which the save later sends.
        tap(mark);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("the mark opens no dialog", asked != null && asked.isShowing() && asked.findViewById(R.id.tv_dialog_message) != null);
        assertEquals("确认删除", ((TextView) asked.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertDialogShown(screen, asked, "clock-setting-delete", R.id.tv_dialog_message, R.id.tv_dialog_cancel, R.id.tv_dialog_confirm);
        asked.findViewById(R.id.tv_dialog_cancel).performClick();

        click(screen, R.id.rl_unAttend);
        AttendanceListActivity participants = follow(screen, AttendanceListActivity.class);
        // The participant list loads with the scheme's rule_id.
        assertEquals("r1", awaitRequest("/api/sign/joinSignUser").fields.get("rule_id"));
        View list = participants.findViewById(R.id.rv);
        assertEquals("王五", text(row(list, 1), R.id.tv_name));
        // Removing row 0 sends editStatus 1 with that user's id, and the remaining participant
        // moves up to row 0.
        row(list, 0).findViewById(R.id.tv_remove).performClick();
        BackendStandIn.Request removed = awaitRequest("/api/sign/editJoinSignUser");
        assertEquals("1", removed.fields.get("editStatus"));
        assertEquals("u3", removed.fields.get("join_sign_id"));
        assertEquals("r1", removed.fields.get("rule_id"));
        assertEquals("删除成功,次日生效", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", text(row(list, 0), R.id.tv_name));

        click(participants, R.id.iv_editor_titlebar1);
        ChooseDepartmentPeopleActivity choose = follow(participants, ChooseDepartmentPeopleActivity.class);
        assertEquals("r1", awaitRequest("/api/sign/addjoinSignUserPage").fields.get("rule_id"));
        ExpandableListView staff = (ExpandableListView) choose.findViewById(R.id.elv);
        staff.expandGroup(0);
        // The first group is expanded, so its header sits at flat position 0 and its two children
        // at 1 and 2, hence i + 1. The second child is passed as the last child.
        for (int i = 0; i < 2; i++) staff.performItemClick(staff.getExpandableListAdapter().getChildView(0, i, i == 1, null, staff), i + 1, 0);
        click(choose, R.id.tv_right_titlebar2);
        // The add is request 6. Before it came the rule list, the scheme page, the participants,
        // the removal and the add page.
        BackendStandIn.Request added = awaitRequest(6);
        assertEquals("/api/sign/editJoinSignUser", added.path);
        assertEquals("2", added.fields.get("editStatus"));
        // Each chosen id is followed by a comma, so two ids give u5,u6, with a trailing comma.
        assertEquals("u5,u6,", added.fields.get("join_sign_id"));
        assertEquals("r1", added.fields.get("rule_id"));
        assertEquals("添加成功,次日生效", ShadowToast.getTextOfLatestToast());
        // Handing the chooser's result back makes the participant list show the added people after
        // the remaining one.
        shadowOf(participants).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("赵六", text(row(list, 1), R.id.tv_name));
        assertEquals("钱七", text(row(list, 2), R.id.tv_name));

        // The save sends the loaded rule values along with the edited points and Wi-Fi list.
        click(screen, R.id.btn_save);
        BackendStandIn.Request request = awaitRequest("/api/sign/newSignEnterpAdd");

        assertEquals("1", request.fields.get("sign_type"));
        assertEquals("g1", request.fields.get("sign_id"));
        assertEquals("300", request.fields.get("range"));
        assertEquals("09:00", request.fields.get("am_starttime"));
        assertTrue(request.fields.get("pointData").contains("总部"));
        assertTrue(request.fields.get("wifiData").contains("Office-2G"));
        // The scheme's open flag, loaded as true, is sent as 1.
        assertEquals("1", request.fields.get("is_open"));
        // The saved pointData becomes the clock scheme. Its load is awaited as the next request
        // number, the current count plus one, and at this location the added point is the one in
        // range.
        ClockSignActivity clock = openWithPoints(request.fields.get("pointData"), "22.551,113.95", server.requests().size() + 1);
        assertEquals("已进入 深圳市南山区前海路1号考勤范围", text(clock, R.id.tv_statue));
    }

    @Test
    public void schemeWithoutPointOrWifiIsRefused() throws Exception {
        serve("/api/sign/newSetEnterpSignPage", "{\"sign_id\":\"g1\",\"range\":\"300\",\"sign_type\":1,\"am_starttime\":\"09:00\","
                + "\"am_endtime\":\"18:00\",\"pointData\":[],\"wifiData\":[]}");
        // The settings open straight from a ruleId extra, with a scheme that has neither points
        // nor Wi-Fi.
        ClockSettingActivity screen = open(ClockSettingActivity.class, new Intent().putExtra("ruleId", "r1"));
        awaitRequest(1);

        click(screen, R.id.btn_save);
        // With neither a point nor a Wi-Fi network, the save is refused with a toast, and only the
        // load was sent.
        assertEquals("请添加考勤地址，或考勤WiFi", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests().size());
    }
}
