/*
 * Each test opens the company inbox through openInbox, which serves the workbench, delivery and
 * interview lists, clicks the workbench's only button and follows to CompanyMessageListActivity.
 * tab switches the ViewPager to a page, lays it out and returns that page fragment's list, which
 * the tests click into. A delivery opens QlmDetailActivity and is declined there, a sent offer
 * opens DeliveryScheduleActivity, and an interview opens either its detail or the rating dialog
 * that rateInterview brings up. Replies beyond openInbox are served before the screen that asks
 * for them, and requests are checked field by field.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.fragments.DeliveryListFragment;
import com.tordetor.tordetor.mvp.home.fragments.InterviewListFragment;
import com.tordetor.tordetor.mvp.home.fragments.JobOfferListFragment;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprise inbox: "my work" button 7 opens the received deliveries, sent offers and interviews. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInboxJobTest extends StandInJobTest {

    /**
     * setCurrentItem alone does not produce views, so the pager is measured at exactly 1080x1920
     * and laid out, and the main looper is idled so that pending work runs before the fragments
     * are searched.
     */
    private static RecyclerView tab(CompanyMessageListActivity inbox, int index, Class<?> fragment) {
        ViewPager pager = (ViewPager) inbox.findViewById(R.id.vp);
        pager.setCurrentItem(index);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is matched by class among every fragment the manager holds, and the first
        // match's rv is returned.
        for (android.support.v4.app.Fragment f : inbox.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.rv);
        }
        // If no fragment of that class exists, the test fails with the class name.
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    private CompanyMessageListActivity openInbox() throws Exception {
        AppPreferences.getInstance().setUserId("u7");
        // Served before the work screen starts: the interview list, a workbench with one type-7
        // button, and one delivery for q7 and job j3 with status 未查看.
        serve("/api/msg/getInterviewNoticeList", "[{\"notice_id\":\"n4\",\"query_id\":\"q7\",\"posi_name\":\"仓管\",\"status\":2,\"pjstatus\":1}]");
        serve("/api/log/getWorkbenchInfo", "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"Button\":[{\"name\":\"公司消息\",\"type\":7}]}");
        serve("/api/msg/getUserDeliverList", "[{\"query_id\":\"q7\",\"job_id\":\"j3\",\"posi_id\":\"p1\",\"posi_name\":\"仓管\",\"status\":\"未查看\"}]");
        EmployeesOperatingActivity work = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        row((RecyclerView) work.findViewById(R.id.ry2), 0).performClick();
        CompanyMessageListActivity inbox = follow(work, CompanyMessageListActivity.class);
        // The delivery request carries enterp_id e5, taken from the workbench reply.
        BackendStandIn.Request deliveries = awaitRequest("/api/msg/getUserDeliverList");
        assertEquals("e5", deliveries.fields.get("enterp_id"));
        return inbox;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aReceivedDeliveryIsDeclinedFromTheTalentsDetail() throws Exception {
        CompanyMessageListActivity inbox = openInbox();
        // Served after the inbox opens but before the row click, because the detail screen asks
        // for it only once it is opened.
        serve("/api/qianlm/getQianlmInfo", "{\"keywordArr\":{\"k_name\":\"小赵\"},\"UserArr\":{\"username\":\"zhao\"},\"img_url\":[],\"enterp_rzstatus\":3}");
        RecyclerView deliveries = tab(inbox, 0, DeliveryListFragment.class);
        row(deliveries, 0).performClick();
        // Opening a delivery first sends a status change to 2.
        assertEquals("2", awaitRequest("/api/msg/DeliverStatusChange").fields.get("status"));
        QlmDetailActivity detail = follow(inbox, QlmDetailActivity.class);
        assertEquals("1", awaitRequest("/api/qianlm/getQianlmInfo").fields.get("types"));
        assertEquals("向TA发送面试邀请", text(detail, R.id.tv_sendwant));
        assertOnScreen(detail.findViewById(R.id.tv_refused));

        // Opening the row already produced a DeliverStatusChange request, so the loop waits up to
        // 100 × 50 ms = 5 s for the request count to grow before the decline request is awaited.
        int sent = server.requests().size();
        click(detail, R.id.tv_refused);
        for (int i = 0; i < 100 && server.requests().size() == sent; i++) Thread.sleep(50);
        BackendStandIn.Request decline = awaitRequest("/api/msg/DeliverStatusChange");
        assertEquals("j3", decline.fields.get("job_id"));
        assertEquals("3", decline.fields.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The row's status is read from the adapter's data, which must now read 不合适.
        assertEquals("不合适", ((com.tordetor.tordetor.Data.RequestData.Data_Resume)
                ((com.chad.library.adapter.base.BaseQuickAdapter) deliveries.getAdapter()).getData().get(0)).getStatus());
    }

    /** 邀约进度 of a sent offer: its bottom row reads and opens the person's 千里马详情. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSentOfferOpensItsSchedule() throws Exception {
        // Both replies are served before the inbox opens; invite_id 41 from the list comes back in
        // the detail request.
        serve("/api/msg/getPosiInviteList", "[{\"invite_id\":\"41\",\"posi_id\":1,\"posi_name\":\"仓管\"}]");
        serve("/api/msg/getPosiInviteInfo", "{\"posi_id\":\"p1\",\"posi_name\":\"仓管\",\"enterp_name\":\"星河科技\",\"salary\":\"5000\",\"query_id\":\"q7\",\"content\":[]}");
        CompanyMessageListActivity inbox = openInbox();
        row(tab(inbox, 1, JobOfferListFragment.class), 0).performClick();
        DeliveryScheduleActivity schedule = follow(inbox, DeliveryScheduleActivity.class);
        assertEquals("41", awaitRequest("/api/msg/getPosiInviteInfo").fields.get("invite_id"));
        assertEquals("仓管", text(schedule, R.id.tv_job));
        assertEquals("5000", text(schedule, R.id.tv_salary));
        // Each value must stand beside its label, pairing the ids with 职位, 公司 and 薪水 by index.
        int[] values = {R.id.tv_job, R.id.tv_company, R.id.tv_salary};
        String[] labels = {"职位", "公司", "薪水"};
        for (int i = 0; i < values.length; i++) assertBeside(schedule.findViewById(values[i]), labels[i]);
        savePicture(schedule, "delivery-schedule-enterprise");
        // The head row must be on screen and read 千里马详情 before its container rl_head is clicked.
        assertOnScreen(schedule.findViewById(R.id.tv_head));
        assertEquals("千里马详情", text(schedule, R.id.tv_head));
        click(schedule, R.id.rl_head);
        // The started intent must carry query_id q7 from the invite detail.
        Intent person = shadowOf(schedule).getNextStartedActivity();
        assertEquals(QlmDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("q7", person.getStringExtra("query_id"));
    }

    @Test
    public void anInterviewOpensItsDetail() throws Exception {
        serve("/api/bole/getInterviewNotice", "{\"posi_name\":\"仓管\",\"address\":\"一路1号\",\"contacts\":\"王经理\"}");
        CompanyMessageListActivity inbox = openInbox();
        firstInterview(inbox).performClick();
        InterviewDetailActivity detail = follow(inbox, InterviewDetailActivity.class);
        BackendStandIn.Request request = awaitRequest("/api/bole/getInterviewNotice");
        // The detail is requested with notice_id n4 from the list and type 2.
        assertEquals("n4", request.fields.get("notice_id"));
        assertEquals("2", request.fields.get("type"));
        assertEquals("仓管", text(detail, R.id.tv_jobName));
        assertEquals("一路1号", text(detail, R.id.tv_address));
    }

    private View firstInterview(CompanyMessageListActivity inbox) throws Exception {
        RecyclerView interviews = tab(inbox, 2, InterviewListFragment.class);
        // Awaiting the list request after the tab is shown also checks that it carries enterp_id
        // e5.
        assertEquals("e5", awaitRequest("/api/msg/getInterviewNoticeList").fields.get("enterp_id"));
        return row(interviews, 0);
    }

    /**
     * Clicks the first interview's 去评价 link and idles the main looper so that posted work runs
     * before the latest dialog is fetched.
     */
    private Dialog rateInterview(CompanyMessageListActivity inbox) throws Exception {
        TextView comment = (TextView) firstInterview(inbox).findViewById(R.id.tv_pingjia);
        assertEquals("去评价", comment.getText().toString());
        comment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInterviewIsRated() throws Exception {
        CompanyMessageListActivity inbox = openInbox();
        Dialog rating = rateInterview(inbox);
        // The listed ids are the dialog's controls, from the close button down to submit, checked
        // against a saved picture.
        assertDialogShown(inbox, rating, "rating-dialog-enterprise",
                R.id.ib_cancle, R.id.tv_job, R.id.rb_cha, R.id.rb_yiban, R.id.rb_liang, R.id.rb_youxiu, R.id.et, R.id.tvnum, R.id.btn_submit);
        ((RadioButton) rating.findViewById(R.id.rb_liang)).performClick();
        ((TextView) rating.findViewById(R.id.et)).setText("准时专业");
        // rb_liang is the third of four grades (cha, yiban, liang, youxiu), so it is sent as grade
        // 3.
        rating.findViewById(R.id.btn_submit).performClick();
        BackendStandIn.Request request = awaitRequest("/api/evaluate/EnterpEvaluateAdd");
        assertEquals("e5", request.fields.get("enterp_id"));
        assertEquals("n4", request.fields.get("notice_id"));
        assertEquals("q7", request.fields.get("query_id"));
        assertEquals("3", request.fields.get("grade"));
        assertEquals("准时专业", request.fields.get("content"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRatingIsNotSent() throws Exception {
        // Nothing is chosen or typed before submitting, so only the 请填写评价 toast is expected.
        Dialog rating = rateInterview(openInbox());
        rating.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());
        // noneMatch over every recorded request confirms that no EnterpEvaluateAdd request went
        // out.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/evaluate/EnterpEvaluateAdd")));
    }
}
