package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 77-79: outside-work request, check-in at the destination and approval, from the work bench's outside centre, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutsideJobsTest extends StandInJobTest {

    /** Clicks row {@code position} of a grid or list of RecyclerView rows and opens the screen it starts. */
    private static <T extends Activity> T openRow(Activity from, int listId, int position, Class<T> screen) {
        RecyclerView list = (RecyclerView) from.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The outside centre, reached from the work bench's "外勤中心" button. */
    private OutsideCentreActivity openCentre() throws Exception {
        serve("/api/log/getWorkbenchInfo", "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"realname\":\"李雷\",\"JobMarketArr\":{},"
                + "\"Button\":[{\"name\":\"外勤中心\",\"type\":16}]}");
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        EmployeesOperatingActivity bench = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        OutsideCentreActivity centre = openRow(bench, R.id.ry2, 0, OutsideCentreActivity.class);
        assertEquals("外出登记", text(centre, R.id.tv_title));
        awaitRequest("/api/task/TaskJurisdiction");
        return centre;
    }

    private static void pickTime(Activity screen, int rowId, int hour, int minuteIndex) {
        click(screen, rowId);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(2027, 0, 5);
        ((NumberPicker) picker.findViewById(R.id.np_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(R.id.np_minute)).setValue(minuteIndex);
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    private OutsideReleaseActivity fillRequest(String reason) throws Exception {
        OutsideCentreActivity centre = openCentre();
        OutsideReleaseActivity screen = openRow(centre, R.id.rv_list, 0, OutsideReleaseActivity.class);
        assertEquals("新建外出", text(screen, R.id.tv_title));

        click(screen, R.id.rl_wclx);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        types.getAdapter().getView(1, null, types).findViewById(R.id.tv_text1).performClick();
        pickTime(screen, R.id.rl_start_time, 9, 0);
        pickTime(screen, R.id.rl_end_time, 11, 1);
        assertEquals("2.5小时", text(screen, R.id.tv_times));
        click(screen, R.id.tv_add_location);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(screen).receiveResult(map, 600, new Intent().putExtra("address", "深圳市南山区科技园").putExtra("point", "113.95,22.54"));
        type(screen, R.id.ev_count, reason);
        click(screen, R.id.rl_spr);
        Intent lead = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectLeadActivity.class.getName(), lead.getComponent().getClassName());
        shadowOf(screen).receiveResult(lead, 402, new Intent().putExtra("strings", "u3").putExtra("names", "王经理"));
        assertEquals("王经理", text(screen, R.id.tv_spr));
        return screen;
    }

    @Test
    public void outsideWorkIsRequestedWithPlaceTimesReasonAndApprover() throws Exception {
        serve("/api/egress/egressSignAdd", "{}");
        OutsideReleaseActivity screen = fillRequest("拜访供应商");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/egress/egressSignAdd");

        assertEquals("2", request.fields.get("egresstype"));
        assertEquals("2.5", request.fields.get("duration"));
        assertEquals(9000, Long.parseLong(request.fields.get("endtime")) - Long.parseLong(request.fields.get("starttime")));
        assertEquals("[{\"c_id\":\"null\",\"site\":\"深圳市南山区科技园\",\"coordinate\":\"113.95,22.54\"}]", request.fields.get("destination"));
        assertEquals("拜访供应商", request.fields.get("content"));
        assertEquals("u3", request.fields.get("query_id"));
        assertEquals("", request.fields.get("imgs"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void requestWithoutReasonIsRefusedBeforeSending() throws Exception {
        OutsideReleaseActivity screen = fillRequest("");

        click(screen, R.id.tv_go);

        assertEquals("请填写外出事由", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/egress/egressSignAdd")));
    }
}
