/*
 * Opens EmployeesOperatingActivity with a workbench answer assembled from JOB plus a button array.
 * It checks how the header, the counters and the button grid are filled and which screens the
 * buttons open. An empty array instead shows the join invitation, whose confirm sends the
 * acceptance and fetches the workbench again. An answer with code 1 shows the error view without a
 * dialog.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.MyCompanyDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideCentreActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my work" dashboard: the server's button grid and the join-company invitation. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkJobsTest extends StandInJobTest {
    /**
     * Ends right after "Button": so each test must append a JSON array and the closing brace, for
     * example JOB + "[]}".
     */
    private static final String JOB = "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"realname\":\"李雷\",\"position\":\"工程师\","
            + "\"qbl_credit\":90,\"kpiNums\":\"12\",\"oweKpiNums\":\"3\",\"JobMarketArr\":{\"LateNums\":\"2\"},"
            + "\"CarouselList\":[{\"img_url\":\"b1.png\",\"type\":1}],\"Button\":";

    private static String text(EmployeesOperatingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** With a banner and a notice bar above it the grid still lays out all 17 buttons (types 0-16), the page scrolling to the last. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dashboardShowsTheServersButtonsOpensTheCompanyAndScrollsToTheFieldCentre() throws Exception {
        // The names are in type order, so the button with type 0 is 公司详情 and type 16 is 外勤中心.
        String[] names = "公司详情 商务同事 日志 考勤打卡 公告 事件公告 百课日志 公司消息 外呼搜索 惩戒记录 职务管理 假期申请 KPI评估 假期请假 任务中心 客户中心 外勤中心".split(" ");
        StringBuilder buttons = new StringBuilder();
        for (int type = 0; type < names.length; type++) buttons.append(type == 0 ? "[" : ",").append("{\"name\":\"").append(names[type]).append("\",\"type\":").append(type).append("}");
        serve("/api/log/getWorkbenchInfo", JOB + buttons + "]}");
        // The notice answer gives the page the notice bar above the grid that the layout checks
        // rely on.
        serve("/api/Notice/TopNoticeList", "{\"img\":{\"img_url\":\"h.png\"},\"data\":[{\"id\":\"n1\",\"title\":\"放假通知\",\"content\":\"国庆放假\",\"addtime\":\"1700000000\",\"type\":\"1\"}]}");
        EmployeesOperatingActivity screen = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        assertEquals("u7", awaitRequest("/api/log/getWorkbenchInfo").fields.get("user_id"));
        awaitRequest("/api/Notice/TopNoticeList");
        assertEquals("星河科技", text(screen, R.id.tv_title));
        assertEquals("李雷", text(screen, R.id.tv_name));
        // oweKpiNums "3" is shown as 待扣分值3分.
        assertEquals("待扣分值3分", text(screen, R.id.tv_owe_kpi));
        assertEquals("2", text(screen, R.id.tv_lateNum));
        int[] counters = {R.id.tv_credit_num, R.id.tv_kpi_now, R.id.tvLogNum, R.id.tv_jobEvaluation, R.id.tv_badReview, R.id.tv_lateNum,
                R.id.tv_leaveEarly, R.id.tv_absenteeismNum, R.id.tv_applyNum, R.id.tv_rewards, R.id.tv_punishment, R.id.tv_promotion, R.id.tv_highPraise};
        String[] labels = "信用分 当前KPI 工作日志 工作点评 工作不良 迟到 早退 旷工 请假 奖励 惩罚 晋升记录 高层表彰".split(" ");
        // Each counter's label is the first child of the counter's parent, so labels[i] must line
        // up with counters[i].
        for (int i = 0; i < counters.length; i++) {
            assertEquals(labels[i], ((TextView) ((ViewGroup) screen.findViewById(counters[i]).getParent()).getChildAt(0)).getText().toString());
        }
        assertOnScreen(screen.findViewById(R.id.banner));
        assertOnScreen(screen.findViewById(R.id.head_news_gg));

        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.ry2);
        // All 17 rows are attached at once, showing the grid lays out every button instead of
        // recycling rows.
        assertEquals(names.length, grid.getChildCount());
        View first = grid.getLayoutManager().findViewByPosition(0);
        assertOnScreen(first.findViewById(R.id.tv_name));
        assertEquals("公司详情", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The company screen receives enterpId e5, taken from enterp_id in the answer.
        assertEquals("e5", next.getStringExtra("enterpId"));

        View last = grid.getLayoutManager().findViewByPosition(16);
        assertOnScreen(last.findViewById(R.id.tv_name));
        assertEquals("外勤中心", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        // The grid itself is not scrolled; its grandparent, the page, has scrolled to bring the
        // last row into view.
        assertEquals("the grid scrolled inside the page", 0, grid.computeVerticalScrollOffset());
        assertTrue("the page did not scroll", ((View) grid.getParent().getParent()).getScrollY() > 0);
        savePicture(screen, "dashboard-last-row");
        last.performClick();
        assertEquals(OutsideCentreActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyButtonListAsksToJoinAndConfirmAcceptsTheInvitation() throws Exception {
        serve("/api/log/getWorkbenchInfo", JOB + "[]}");
        EmployeesOperatingActivity screen = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        Dialog invite = ShadowDialog.getLatestDialog();
        // The invitation names the company from enterp_name followed by 邀请您加入该企业.
        assertEquals("星河科技邀请您加入该企业", ((TextView) invite.findViewById(R.id.tv_dialog_message)).getText().toString());

        invite.findViewById(R.id.tv_dialog_confirm).performClick();
        BackendStandIn.Request accept = awaitRequest("/api/msg/IsAddDepartStaff");
        assertEquals("1", accept.fields.get("status"));
        assertEquals("2", accept.fields.get("types"));
        // Accepting sends status 1 and types 2, then loads the workbench a second time, so two
        // workbench requests are recorded.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/api/log/getWorkbenchInfo")).count());
    }

    @Test
    public void serverErrorShowsTheErrorView() throws Exception {
        serve("/api/log/getWorkbenchInfo", "{\"code\":1,\"message\":\"失败\"}");
        EmployeesOperatingActivity screen = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_errorView).getVisibility());
        // Passes when no dialog was created or the latest one is not showing; either way the error
        // view replaces the invitation.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
