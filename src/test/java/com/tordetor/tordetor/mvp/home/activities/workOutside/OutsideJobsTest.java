/*
 * Drives the outside-work screens end to end under Robolectric. Each test registers JSON replies
 * for the backend paths it needs with serve. It opens screens by clicking the same rows a user
 * would, then checks the form fields of the request the app sends and the toast it shows.
 * openCentre is the shared entry, and rows 0 to 4 of the centre's list lead to the new-request,
 * own-list, approval, staff and copy screens. openCheckInRow and clockPageRow keep the details
 * screen and its clock fragment in fields that checkInRow and the tests reuse, so checkInRow works
 * only after clockPageRow has run.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.workOutside.fragment.OutsideClockFragment;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outside-work request, check-in at the destination and approval, from the work bench's outside centre, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutsideJobsTest extends StandInJobTest {

    /** Clicks row {@code position} of a grid or list of RecyclerView rows and opens the screen it starts. */
    private static <T extends Activity> T openRow(Activity from, int listId, int position, Class<T> screen) {
        // The RecyclerView has no view holders until it is measured and laid out, so it is sized
        // to a fixed 1080 by 1920 area first. findViewHolderForAdapterPosition returns null for a
        // row outside that area, so position must be a row that fits on this first screen.
        RecyclerView list = (RecyclerView) from.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records an intent, and getNextStartedActivity takes it off the queue.
        // Checking its class name proves the right row was clicked before a screen is built from
        // it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the recorded intent so its extras reach the new screen, and
        // setup runs it through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The outside centre, reached from the work bench's "外勤中心" button. */
    private OutsideCentreActivity openCentre() throws Exception {
        // The Button array holds a single entry, so that button is row 0 of grid ry2 when
        // openCentre calls openRow below.
        serve("/api/log/getWorkbenchInfo", "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"realname\":\"李雷\",\"JobMarketArr\":{},"
                + "\"Button\":[{\"name\":\"外勤中心\",\"type\":16}]}");
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        EmployeesOperatingActivity bench = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        // The grid is filled from this reply, so the click has to wait for the request or row 0
        // would not exist yet.
        awaitRequest("/api/log/getWorkbenchInfo");
        OutsideCentreActivity centre = openRow(bench, R.id.ry2, 0, OutsideCentreActivity.class);
        assertEquals("外出登记", text(centre, R.id.tv_title));
        // The centre asks for TaskJurisdiction once it opens, so the wait comes after the title
        // check.
        awaitRequest("/api/task/TaskJurisdiction");
        return centre;
    }

    /**
     * minuteIndex is a picker index, not minutes. Start 9 with index 0 and end 11 with index 1
     * give 2.5 hours in the tests, so index 1 is half past. Both pickers are set to the same day,
     * so only the hour and index change the duration.
     */
    private static void pickTime(Activity screen, int rowId, int hour, int minuteIndex) {
        click(screen, rowId);
        // The time picker is shown as a popup window, so its content is taken from the
        // application's most recent popup.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(2027, 0, 5);
        ((NumberPicker) picker.findViewById(R.id.np_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(R.id.np_minute)).setValue(minuteIndex);
        // Confirming is what writes the picked time back into the row. Setting the pickers alone
        // changes nothing on the screen.
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Fills every field the request form needs. reason and withEnd let a test leave out one field
     * to see the form refuse it.
     */
    private OutsideReleaseActivity fillRequest(String reason, boolean withEnd) throws Exception {
        OutsideCentreActivity centre = openCentre();
        OutsideReleaseActivity screen = openRow(centre, R.id.rv_list, 0, OutsideReleaseActivity.class);
        assertEquals("新建外出", text(screen, R.id.tv_title));

        click(screen, R.id.rl_wclx);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        // The type list sits in a popup that is never laid out, so the adapter builds row 1
        // directly. The choice is made by clicking that row's tv_text1. Picking item 1 is what
        // sends egresstype "2" in the first test.
        types.getAdapter().getView(1, null, types).findViewById(R.id.tv_text1).performClick();
        pickTime(screen, R.id.rl_start_time, 9, 0);
        if (withEnd) {
            // Start 9:00 at index 0 and end 11 at index 1 make 2.5 hours, which the screen shows
            // as "2.5小时".
            pickTime(screen, R.id.rl_end_time, 11, 1);
            assertEquals("2.5小时", text(screen, R.id.tv_times));
        }
        click(screen, R.id.tv_add_location);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        // receiveResult hands the screen a map result, with request code 600 and the address and
        // point extras the form reads. This stands in for a real trip through LocationMapActivity.
        shadowOf(screen).receiveResult(map, 600, new Intent().putExtra("address", "深圳市南山区科技园").putExtra("point", "113.95,22.54"));
        type(screen, R.id.ev_count, reason);
        click(screen, R.id.rl_spr);
        Intent lead = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectLeadActivity.class.getName(), lead.getComponent().getClassName());
        // The approver comes back as user ids in "strings" and display names in "names". Request
        // code 402 routes the result to the approver row.
        shadowOf(screen).receiveResult(lead, 402, new Intent().putExtra("strings", "u3").putExtra("names", "王经理"));
        assertEquals("王经理", text(screen, R.id.tv_spr));
        return screen;
    }

    @Test
    public void outsideWorkIsRequestedWithPlaceTimesReasonAndApprover() throws Exception {
        serve("/api/egress/egressSignAdd", "{}");
        OutsideReleaseActivity screen = fillRequest("拜访供应商", true);
        // Opening the approver picker again passes the current choice back in the same two extras.
        // This is what lets the picker tick the earlier approver.
        click(screen, R.id.rl_spr);
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals("u3", again.getStringExtra("strings"));
        assertEquals("王经理", again.getStringExtra("names"));

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/egress/egressSignAdd");

        assertEquals("2", request.fields.get("egresstype"));
        assertEquals("2.5", request.fields.get("duration"));
        // Start and end are sent in seconds: 2.5 hours × 3600 = 9000.
        assertEquals(9000, Long.parseLong(request.fields.get("endtime")) - Long.parseLong(request.fields.get("starttime")));
        assertEquals("[{\"c_id\":\"null\",\"site\":\"深圳市南山区科技园\",\"coordinate\":\"113.95,22.54\"}]", request.fields.get("destination"));
        assertEquals("拜访供应商", request.fields.get("content"));
        assertEquals("u3", request.fields.get("query_id"));
        // No photo was added, so imgs goes out as an empty string.
        assertEquals("", request.fields.get("imgs"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void requestWithoutReasonIsRefusedBeforeSending() throws Exception {
        OutsideReleaseActivity screen = fillRequest("", true);

        click(screen, R.id.tv_go);

        assertEquals("请填写外出事由", ShadowToast.getTextOfLatestToast());
        // Looking through every request the server recorded shows that the form refused before any
        // send.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/egress/egressSignAdd")));
    }

    @Test
    public void requestWithoutAnEndTimeIsRefusedBeforeSending() throws Exception {
        OutsideReleaseActivity screen = fillRequest("拜访供应商", false);

        click(screen, R.id.tv_go);

        // Without an end time, the form refuses with its start and end time message rather than a
        // message about the duration.
        assertEquals("请选择正确的开始时间和结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/egress/egressSignAdd")));
    }

    /** A stored request opened for editing, with only its end time picked again, sends the new duration. */
    @Test
    public void anEditedEndTimeSendsTheNewDuration() throws Exception {
        serve("/api/egress/MyEgressEdit", "{}");
        // The replace puts a 09:00 start and a 10:00 end just before "duration". That key occurs
        // only inside userArr, so the times land in that object.
        MyEgressInfo stored = new Gson().fromJson(EGRESS.replace("\"duration\"", "\"starttime\":\"2027-01-05 09:00\",\"endtime\":\"2027-01-05 10:00\",\"duration\""), MyEgressInfo.class);
        // The stored record, egressId and type extras switch the form into editing, which the
        // "修改外出" title confirms.
        OutsideReleaseActivity screen = Robolectric.buildActivity(OutsideReleaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), OutsideReleaseActivity.class)
                .putExtra("MyEgressInfo", stored).putExtra("egressId", "g9").putExtra("egresstype", "其他外出")).setup().get();
        assertEquals("修改外出", text(screen, R.id.tv_title));
        // The kept 09:00 start and the new end at index 1 after 11 give 2.5 hours, so the edit
        // sends "2.5".
        pickTime(screen, R.id.rl_end_time, 11, 1);
        click(screen, R.id.rl_spr);
        // The edit still needs an approver result before tv_go will send it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 402, new Intent().putExtra("strings", "u3").putExtra("names", "王经理"));

        click(screen, R.id.tv_go);

        assertEquals("2.5", awaitRequest("/api/egress/MyEgressEdit").fields.get("duration"));
    }

    /** The approver picker opened on the earlier choice: ticking another approver unticks it. */
    @Test
    public void tickingAnotherApproverUnticksTheEarlierOne() throws Exception {
        // One department with two staff, u3 first, so u3 is row 0 and u4 is row 1 of lv_employee.
        serve("/api/task/EnterpExecuteStaff", "[{\"name\":\"销售部\",\"staff\":[{\"user_id\":\"u3\",\"realname\":\"王经理\"},{\"user_id\":\"u4\",\"realname\":\"张经理\"}]}]");
        OutsideReleaseActivity screen = fillRequest("拜访供应商", true);
        click(screen, R.id.rl_spr);
        SelectLeadActivity pick = follow(screen, SelectLeadActivity.class);
        awaitRequest("/api/task/EnterpExecuteStaff");
        ListView staff = (ListView) pick.findViewById(R.id.lv_employee);
        layOut(staff);
        // The first child of each staff row is its check box. Row 0 starts ticked because
        // fillRequest chose u3.
        CheckBox earlier = (CheckBox) ((ViewGroup) staff.getChildAt(0)).getChildAt(0);
        assertTrue(earlier.isChecked());

        ((ViewGroup) staff.getChildAt(1)).getChildAt(0).performClick();

        // Ticking u4 unticks u3, so only one approver can be chosen.
        assertFalse(earlier.isChecked());
    }

    /**
     * Canned request details with one destination, d1, and one approval entry. Other tests build
     * variants by replacing exact substrings of this text, such as "status":"2" or the end of the
     * destination array, so changing its wording changes those variants too.
     */
    private static final String EGRESS = "{\"egress_id\":\"g9\",\"userArr\":{\"realname\":\"李雷\",\"position\":\"销售\",\"status\":\"2\","
            + "\"egresstype\":\"其他外出\",\"duration\":\"2.5\",\"content\":\"拜访供应商\"},"
            + "\"destinationtArr\":[{\"d_id\":\"d1\",\"site\":\"深圳市南山区科技园\",\"coordinate\":\"113.95,22.54\",\"status\":\"1\"}],"
            + "\"subjectArr\":[{\"sp_realname\":\"王经理\",\"statusStr\":\"审批通过\",\"content\":\"同意\"}]}";

    /** The details of an approved request, opened from the centre's own request list, at a place the location setting gives; its check-in row. */
    private View openCheckInRow(String location, String egress) throws Exception {
        serve("/api/egress/MyEgressInfo", egress);
        // The device position is set through the amap.location system property before any screen
        // is opened. clearLocation removes it after each test.
        System.setProperty("amap.location", location);
        // The location, storage, phone-state and camera permissions are granted up front, so
        // permission checks on the clock page pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        serve("/api/egress/EgressHistoryList", "[{\"egress_id\":\"g9\",\"egresstype\":\"其他外出\",\"status\":\"外出中\"}]");
        MyOutsideListActivity list = openRow(openCentre(), R.id.rv_list, 1, MyOutsideListActivity.class);
        // The own list loads page 1 first.
        assertEquals("1", awaitRequest("/api/egress/EgressHistoryList").fields.get("page"));
        assertEquals("外出中", text(list, R.id.tv_sign));
        // The details screen is kept in a field so that clockPageRow, checkInRow and the tests can
        // reach it later.
        details = openRow(list, R.id.rv_list, 0, OutsideDetailsActivity.class);
        assertEquals("g9", awaitRequest("/api/egress/MyEgressInfo").fields.get("egress_id"));
        assertEquals("李雷", text(details, R.id.tv_name));
        return clockPageRow();
    }

    /** The details' clock page, opened by its tab; its first row. */
    private View clockPageRow() {
        click(details, R.id.rl_type2);
        // The clock page is found by its type among the details' fragments. If more than one
        // matches, the last one wins.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (page instanceof OutsideClockFragment) clock = page;
        }
        return checkInRow();
    }

    private View checkInRow() {
        // The rows are laid out again on every call because a photo result or a click can rebind
        // them. findViewByPosition returns null if row 0 is not laid out.
        RecyclerView rows = (RecyclerView) clock.getView().findViewById(R.id.rv_list);
        layOut(rows);
        return rows.getLayoutManager().findViewByPosition(0);
    }

    /** Has the system recreate the details screen (the app restored after being put away, a setting changed); returns the new one once it shows the reloaded name. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T recreated(T screen, String name) throws InterruptedException {
        // recreate replaces the activity with a new instance, which then reloads its data from the
        // server.
        screen.recreate();
        T now = screen;
        // Polls for at most 100 rounds of 50 ms, about 5 seconds. Each round idles the main
        // looper, then takes the resumed activity of the same class. The loop stops once that
        // activity is a new instance showing a non-empty name. The short-circuit means the old
        // screen's name is never read.
        for (int i = 0; i < 100 && (now == screen || text(now, R.id.tv_name).isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (resumed.getClass() == screen.getClass()) now = (T) resumed;
            }
        }
        // If no reloaded screen appeared within the bound, this assert fails and shows the name
        // that was last seen.
        assertEquals(name, text(now, R.id.tv_name));
        return now;
    }

    private OutsideDetailsActivity details;
    private Fragment clock;

    @After
    public void clearLocation() {
        // System properties live for the whole JVM, so clearing the location keeps one test's
        // position out of the next test.
        System.clearProperty("amap.location");
    }

    @Test
    public void checkInAtTheDestinationSendsFeedbackAndPhoto() throws Exception {
        serve("/api/egress/MyEgressClock", "{}");
        // The position and the destination list the same two numbers in opposite order. The
        // positions differ by 0.001 degree, about 110 m, which the row shows as within the
        // check-in range.
        View row = openCheckInRow("22.541,113.95", EGRESS);
        assertEquals("已进入打卡范围", ((TextView) row.findViewById(R.id.tv_location_count)).getText().toString());
        assertEquals("待打卡", ((TextView) row.findViewById(R.id.tv_bnt_clockin)).getText().toString());

        row.findViewById(R.id.iv_addpic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_camera).performClick();
        Intent camera = shadowOf(details).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 4 by 4 bitmap in "data", the extra a capture intent without
        // an output file returns.
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // The row is fetched again because adding the photo can rebind the list.
        row = checkInRow();
        row.findViewById(R.id.tv_bnt_clockin).performClick();
        View feedback = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("已与供应商确认交货");
        feedback.findViewById(R.id.tv_submint).performClick();
        // Submitting the feedback only opens a confirm dialog. The check-in is sent only after
        // that dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        BackendStandIn.Request request = awaitRequest("/api/egress/MyEgressClock");

        assertEquals("d1", request.fields.get("d_id"));
        assertEquals("g9", request.fields.get("egress_id"));
        assertEquals("已与供应商确认交货", request.fields.get("feedback"));
        // The photo from above is what makes imgs non-empty.
        assertTrue(request.fields.get("imgs").length() > 0);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已打卡", ((TextView) row.findViewById(R.id.tv_bnt_clockin)).getText().toString());
    }

    /** Feedback begun at one destination and closed with Back, then given at another, clocks in that other one. */
    @Test
    public void aSecondDestinationClocksInWithItsOwnFeedback() throws Exception {
        serve("/api/egress/MyEgressClock", "{}");
        // Both destinations get an imgs_path entry, so each already has a photo and needs only
        // feedback to check in.
        String pic = ",\"imgs_path\":[{\"max\":\"a.jpg\",\"min\":\"a.jpg\"}]}";
        // Replacing the end of the destination array adds a second destination, d2, with its own
        // photo and the same coordinate, so both rows are in range.
        TextView first = (TextView) openCheckInRow("22.541,113.95", EGRESS.replace("\"status\":\"1\"}]", "\"status\":\"1\"" + pic
                + ",{\"d_id\":\"d2\",\"site\":\"深圳湾\",\"coordinate\":\"113.95,22.54\",\"status\":\"1\"" + pic + "]")).findViewById(R.id.tv_bnt_clockin);
        first.performClick();
        View draft = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) draft.findViewById(R.id.et_feedback_content)).setText("到达科技园");
        draft.findViewById(R.id.tv_submint).performClick();
        // Cancelling the confirm dialog and then dismissing the popup acts as pressing Back out of
        // the first destination's feedback.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertTrue(first.isClickable());

        row(clock.getView().findViewById(R.id.rv_list), 1).findViewById(R.id.tv_bnt_clockin).performClick();
        View feedback = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("已到深圳湾");
        feedback.findViewById(R.id.tv_submint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        BackendStandIn.Request request = awaitRequest("/api/egress/MyEgressClock");

        // The send carries d2 and its own feedback, not the draft begun at d1.
        assertEquals("d2", request.fields.get("d_id"));
        assertEquals("已到深圳湾", request.fields.get("feedback"));
    }

    /** The system recreates the details (the app restored after being put away, a setting changed), building their pages without their record: the reloaded details show the destination to clock in at again. */
    @Test
    public void recreatedDetailsShowTheDestinationToClockInAgain() throws Exception {
        openCheckInRow("22.541,113.95", EGRESS);

        // The field is replaced so that clockPageRow searches the new screen's fragments rather
        // than the old ones.
        details = recreated(details, "李雷");

        View row = clockPageRow();
        assertEquals("深圳市南山区科技园", text(row, R.id.tv_address));
        assertEquals("待打卡", text(row, R.id.tv_bnt_clockin));
        assertEquals("拜访供应商", text(details, R.id.tv_wcsy));
    }

    @Test
    public void tooFarFromTheDestinationTheCheckInStaysOff() throws Exception {
        // 22.6 against 22.54 is 0.06 degree, about 6.7 km, so the row stays outside the check-in
        // range.
        View row = openCheckInRow("22.6,113.95", EGRESS);
        TextView checkIn = (TextView) row.findViewById(R.id.tv_bnt_clockin);
        assertFalse(checkIn.isClickable());
        assertFalse("待打卡".equals(checkIn.getText().toString()));
        assertFalse("已进入打卡范围".equals(((TextView) row.findViewById(R.id.tv_location_count)).getText().toString()));
    }

    /** A day picked in the own list's date filter and then cancelled filters neither the list nor a later status filter. */
    @Test
    public void aCancelledDatePickLeavesTheOwnListOnTheShownMonth() throws Exception {
        serve("/api/egress/EgressHistoryList", "[]");
        MyOutsideListActivity list = openRow(openCentre(), R.id.rv_list, 1, MyOutsideListActivity.class);
        // The month sent by the first load is kept to compare with the later filtered request.
        String month = awaitRequest("/api/egress/EgressHistoryList").fields.get("searchTime");
        click(list, R.id.rl_type1);
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView days = (RecyclerView) dates.findViewById(R.id.ry3);
        layOut(days);
        // Child 1 of the day grid is picked, and then the pick is cancelled.
        days.getChildAt(1).performClick();
        dates.findViewById(R.id.tv_cancle).performClick();

        click(list, R.id.tv_go);
        ListView states = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        // Status item 1 sends status "1". awaitAnother waits for a further request to the list
        // path after the first load.
        states.getAdapter().getView(1, null, states).findViewById(R.id.tv_text1).performClick();
        BackendStandIn.Request filtered = awaitAnother("/api/egress/EgressHistoryList");

        assertEquals("1", filtered.fields.get("status"));
        assertEquals(month, filtered.fields.get("searchTime"));
    }

    /** The approval screen, reached through the centre's "外出审批" list and the request's details, agreeing. */
    private OutsideCheckActivity openApproval() throws Exception {
        serve("/api/egress/EgressSubjectList", "[{\"egress_id\":\"g9\",\"egresstype\":\"其他外出\",\"realname\":\"李雷\","
                + "\"status\":\"待审批\",\"duration\":\"2.5\"}]");
        // The details reply gets userArr status "1" and is_button true. The approval row rl_check
        // is checked for with these values.
        serve("/api/egress/EgressSubjectInfo", EGRESS.replace("\"status\":\"2\"", "\"status\":\"1\"").replace("{\"egress_id\":\"g9\",", "{\"egress_id\":\"g9\",\"is_button\":true,"));
        OutsideCentreActivity centre = openCentre();
        OutsideCheckListActivity list = openRow(centre, R.id.rv_list, 2, OutsideCheckListActivity.class);
        assertEquals("1", awaitRequest("/api/egress/EgressSubjectList").fields.get("page"));
        assertEquals("李雷", text(list, R.id.tv_issuer_name));
        OutsideCheckDetailsActivity detail = openRow(list, R.id.rv_list, 0, OutsideCheckDetailsActivity.class);
        assertEquals("g9", awaitRequest("/api/egress/EgressSubjectInfo").fields.get("egress_id"));
        // The screen is recreated before the buttons are checked, so the approval row must survive
        // a reload.
        detail = recreated(detail, "李雷");
        assertEquals("拜访供应商", text(detail, R.id.tv_wcsy));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_check).getVisibility());
        click(detail, R.id.tv_btn_agree);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Agreeing opens the approval screen with Type 2, and the later request sends pass "2".
        assertEquals(2, next.getIntExtra("Type", 0));
        OutsideCheckActivity check = Robolectric.buildActivity(OutsideCheckActivity.class, next).setup().get();
        assertEquals("同意", text(check, R.id.tv_title));
        return check;
    }

    @Test
    public void outsideWorkIsAgreedAsTheLastStepAndCopied() throws Exception {
        serve("/api/egress/EgressSubjectCheck", "[]");
        OutsideCheckActivity check = openApproval();
        type(check, R.id.et_count, "同意，注意安全");
        click(check, R.id.rl_csr);
        Intent pick = shadowOf(check).getNextStartedActivity();
        // The copy-to result returns a list of user ids under "strings" with request code 403. The
        // screen then shows how many were chosen, here 2.
        shadowOf(check).receiveResult(pick, 403, new Intent().putStringArrayListExtra("strings", new java.util.ArrayList<>(java.util.Arrays.asList("u5", "u6"))));
        assertEquals("2", text(check, R.id.tv_csr));

        click(check, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/egress/EgressSubjectCheck");

        assertEquals("g9", request.fields.get("egress_id"));
        assertEquals("2", request.fields.get("pass"));
        assertEquals("2", request.fields.get("end"));
        assertEquals("同意，注意安全", request.fields.get("content"));
        // The chosen ids are sent joined by commas.
        assertEquals("u5,u6", request.fields.get("cclist"));
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void approvalWithAShortRemarkIsRefusedBeforeSending() throws Exception {
        OutsideCheckActivity check = openApproval();
        // "同意" is two characters, under the four the message asks for. "同意，注意安全", seven
        // characters, is accepted in the test above.
        type(check, R.id.et_count, "同意");

        click(check, R.id.tv_go);

        assertEquals("请填写4个字以上的审批描述", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/egress/EgressSubjectCheck")));
    }

    @Test
    public void aCopiedRecordOpensWithItsReadId() throws Exception {
        serve("/api/egress/EgressCopyList", "[{\"egress_id\":\"g9\",\"read_id\":\"r4\",\"egresstype\":\"其他外出\",\"realname\":\"李雷\",\"is_read\":\"未读\"}]");
        serve("/api/egress/MyEgressInfo", EGRESS);
        OutsideCentreActivity centre = openCentre();
        // Row 4 of the centre opens the copy list.
        OutsideCopylistActivity list = openRow(centre, R.id.rv_list, 4, OutsideCopylistActivity.class);
        awaitRequest("/api/egress/EgressCopyList");
        assertEquals("未读", text(list, R.id.tv_sign));

        OutsideCopyDetailsActivity detail = openRow(list, R.id.rv_list, 0, OutsideCopyDetailsActivity.class);
        BackendStandIn.Request request = awaitRequest("/api/egress/MyEgressInfo");

        assertEquals("g9", request.fields.get("egress_id"));
        // The details request carries the row's read_id as well as its egress_id.
        assertEquals("r4", request.fields.get("read_id"));
        assertEquals("李雷", text(detail, R.id.tv_name));
        assertEquals("拜访供应商", text(recreated(detail, "李雷"), R.id.tv_wcsy));
    }

    @Test
    public void aStaffMembersOutsideRecordOpensFromTheStaffList() throws Exception {
        serve("/api/egress/EnterpStaff", "[{\"user_id\":\"u8\",\"realname\":\"韩梅梅\",\"position\":\"销售\"}]");
        serve("/api/egress/EgressHistoryList", "[{\"egress_id\":\"g9\",\"egresstype\":\"拜访客户\",\"realname\":\"韩梅梅\",\"status\":\"已同意\"}]");
        serve("/api/egress/NowEgressInfo", EGRESS.replace("李雷", "韩梅梅"));
        OutsideCentreActivity centre = openCentre();
        OutsideStaffActivity staff = openRow(centre, R.id.rv_list, 3, OutsideStaffActivity.class);
        awaitRequest("/api/egress/EnterpStaff");
        ListView people = (ListView) staff.findViewById(R.id.list_view1);
        layOut(people);
        // This staff list reacts to ListView item clicks, unlike the RecyclerView rows that
        // openRow clicks.
        people.performItemClick(people.getChildAt(0), 0, 0);
        OutsideStaffListActivity list = Robolectric.buildActivity(OutsideStaffListActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        assertEquals("韩梅梅的外出", text(list, R.id.tv_title));
        // The chosen staff member's user_id is sent as request_id when that member's history is
        // loaded.
        assertEquals("u8", awaitRequest("/api/egress/EgressHistoryList").fields.get("request_id"));

        OutsideStaffDetailsActivity detail = openRow(list, R.id.rv_list, 0, OutsideStaffDetailsActivity.class);
        BackendStandIn.Request request = awaitRequest("/api/egress/NowEgressInfo");

        // The staff details request carries both the staff member's id and the record id taken
        // from the history row.
        assertEquals("u8", request.fields.get("request_id"));
        assertEquals("g9", request.fields.get("egress_id"));
        assertEquals("韩梅梅", text(detail, R.id.tv_name));
        assertEquals("拜访供应商", text(recreated(detail, "韩梅梅"), R.id.tv_wcsy));
    }
}
