/*
 * Robolectric tests of the job seeker's screens reached from HomeActivity's personal centre tab.
 * Each test serves canned backend bodies before opening the screen that loads them, then checks
 * both the request fields sent and the views filled. personalCenter logs in user u7 and opens the
 * tab; messages and invitations build on it, so later tests can start from the message list or the
 * invitation list. requests and the inherited awaitRequest wait on the shared request log, while
 * started and follow pick up the activity each click launches. Bodies for later pages of a list
 * are served under a .page2 or .page3 suffix, which lets a test fail one page and retry it.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.CreditEnhancementActivity;
import com.tordetor.tordetor.mvp.home.activities.DeliveryListActivity;
import com.tordetor.tordetor.mvp.home.activities.DeliveryScheduleActivity;
import com.tordetor.tordetor.mvp.home.activities.EditProfileActivity;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.InterviewDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.InvitationlistActivity;
import com.tordetor.tordetor.mvp.home.activities.MyCollectionActivity;
import com.tordetor.tordetor.mvp.home.activities.MyMessageListActivity;
import com.tordetor.tordetor.mvp.home.activities.MySystemMessageActivity;
import com.tordetor.tordetor.mvp.home.activities.MySystemMessageDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.ResumeDetailsListActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A job seeker's jobs, each from the personal centre tab of HomeActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest extends StandInJobTest {
    /**
     * Both tabs of MyCollectionActivity load from this one path, told apart by the type field: "1"
     * for jobs and "0" for people. Each visit is therefore expected to send two requests.
     */
    private static final String COLLECT = "/api/collect/getCollectListInfo";

    /** HomeActivity of a logged-in seeker, on its personal centre tab. */
    private static HomeActivity personalCenter() {
        // Login state and user id are set before Home is built, so the tab renders for a logged-in
        // seeker and later requests carry user_id "u7".
        AppPreferences.getInstance().setIsLogin(1);
        AppPreferences.getInstance().setUserId("u7");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_personal_center);
        return home;
    }

    /**
     * Demands that the very next launch is of type and fails the assert when another screen was
     * started first. With nothing started, next is null and the call throws.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The message list as the personal centre opens it, with its unread counts loaded. */
    private MyMessageListActivity messages() throws Exception {
        // posiNum 2 and noticeNum 1 are the unread counts the list shows on its invitation and
        // interview rows.
        serve("/api/msg/userMsgRemind", "{\"posiNum\":2,\"noticeNum\":1}");
        HomeActivity home = personalCenter();
        click(home, R.id.rl_my_message);
        // The remind request is awaited after the screen is built, so the counts are in place
        // before callers read the badges.
        MyMessageListActivity messages = follow(home, MyMessageListActivity.class);
        assertEquals("u7", awaitRequest("/api/msg/userMsgRemind").fields.get("user_id"));
        return messages;
    }

    private InvitationlistActivity invitations(MyMessageListActivity messages) throws Exception {
        // One invitation, with invite_id 8 for posi_id 9; later steps check that these numbers
        // come back as the strings "8" and "9".
        serve("/api/msg/getPosiInviteList", "[{\"invite_id\":8,\"posi_id\":9,\"posi_name\":\"仓管\",\"enterp_name\":\"云帆\","
                + "\"status\":1,\"posi_status\":1,\"is_read\":1}]");
        click(messages, R.id.rl_invite);
        InvitationlistActivity invites = follow(messages, InvitationlistActivity.class);
        // Opening the list asks for page "1" first.
        assertEquals("1", requests("/api/msg/getPosiInviteList", 1).get(0).fields.get("page"));
        return invites;
    }

    /**
     * Waits for the first request on path, then rescans the log every 50 ms, at most 100 times,
     * until count requests have been made. One idle of the main looper then lets the responses
     * reach the views. It returns what it found even when short, so a caller reading index count
     * minus one fails with an index error rather than a timeout.
     */
    private List<BackendStandIn.Request> requests(String path, int count) throws InterruptedException {
        awaitRequest(path);
        List<BackendStandIn.Request> found = null;
        for (int i = 0; i < 100 && (found = server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList())).size() < count; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    /** The texts of this view in each row of a list, top to bottom. */
    private static List<String> column(View list, int id) {
        // Rows that lack the view are skipped, so the result holds only texts from rows that have
        // it, in adapter order.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getAdapter().getItemCount(); i++) {
            View text = row(list, i).findViewById(id);
            if (text != null) texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }

    @Test
    public void collectionsListSavedJobsAndPeopleAndOpenTheirDetails() throws Exception {
        // One record holds both job fields and person fields, so the same body fills the job tab
        // and the person tab.
        serve(COLLECT, "[{\"posi_id\":\"p9\",\"name\":\"仓管\",\"salary\":\"5000\",\"enterprisename\":\"云帆\","
                + "\"user_id\":\"r3\",\"hopeposition\":\"会计\",\"hopesalary\":\"6000\"}]");
        HomeActivity home = personalCenter();
        click(home, R.id.ll_my_collection);
        MyCollectionActivity screen = follow(home, MyCollectionActivity.class);
        List<BackendStandIn.Request> loads = requests(COLLECT, 2);
        // The job load is picked out of the two by type "1"; it sends point as "0.0,0.0" and
        // starts at page "1".
        BackendStandIn.Request jobs = loads.stream().filter(r -> "1".equals(r.fields.get("type"))).findFirst().get();
        assertEquals("0.0,0.0", jobs.fields.get("point"));
        assertEquals("1", jobs.fields.get("page"));
        assertEquals("u7", jobs.fields.get("user_id"));
        // Exactly one load went out for the person tab.
        assertEquals(1, loads.stream().filter(r -> "0".equals(r.fields.get("type"))).count());

        // The fragment manager lists the job tab first and the person tab second, and each holds
        // its own rv.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        View job = row(tabs.get(0).getView().findViewById(R.id.rv), 0);
        assertEquals("仓管", text(job, R.id.tv_name));
        assertEquals("云帆", text(job, R.id.tv_compny_name));
        job.performClick();
        // A job row opens ShowJobActivity with the collected posi_id.
        assertEquals("p9", started(screen, ShowJobActivity.class).getStringExtra("posi_id"));

        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tl_4)).getChildAt(0)).getChildAt(1).performClick();
        // The click just above hits the second tab in tl_4's first child; idling lets the fragment
        // switch run before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, tabs.get(1).isHidden());
        View person = row(tabs.get(1).getView().findViewById(R.id.rv), 0);
        assertEquals("会计", text(person, R.id.tv_hopePosition));
        person.performClick();
        // A person row opens QlmDetailActivity with the person's user_id, r3, sent as query_id.
        assertEquals("r3", started(screen, QlmDetailActivity.class).getStringExtra("query_id"));
    }

    @Test
    public void collectionsServerErrorShowsTheRetryView() throws Exception {
        serve(COLLECT, "{\"code\":1,\"message\":\"失败\"}");
        HomeActivity home = personalCenter();
        click(home, R.id.ll_my_collection);
        MyCollectionActivity screen = follow(home, MyCollectionActivity.class);
        // Both tab loads fail with code 1. The success body is served only afterwards, so just the
        // retry's request gets it.
        requests(COLLECT, 2);
        serve(COLLECT, "[{\"posi_id\":\"p9\",\"name\":\"仓管\"}]");
        // In the failed list, row 0 is the error view; its first child is the clickable part, and
        // that child's first child holds the retry text.
        ViewGroup error = (ViewGroup) row(screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv), 0);
        assertEquals("加载失败，点击重试", ((TextView) ((ViewGroup) error.getChildAt(0)).getChildAt(0)).getText().toString());
        error.getChildAt(0).performClick();
        // The retry is the third collection request, after which the job tab's first row holds the
        // served job.
        requests(COLLECT, 3);
        assertEquals("仓管", text(row(screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv), 0), R.id.tv_name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void deliveriesShowTheirProgressAndAnInvitationIsAcceptedThenOpensItsJob() throws Exception {
        // Native graphics and a fixed 360×640 dp xxhdpi screen let the on-screen checks and saved
        // pictures work from real pixel positions.
        MyMessageListActivity messages = messages();
        assertEquals("2", text(messages, R.id.tv_unRead2));
        assertEquals("1", text(messages, R.id.tv_unRead3));
        // Each badge must sit directly inside its own row, tv_unRead2 in rl_invite and tv_unRead3
        // in rl_interview, so the two counts cannot be swapped.
        assertSame(messages.findViewById(R.id.rl_invite), messages.findViewById(R.id.tv_unRead2).getParent());
        assertSame(messages.findViewById(R.id.rl_interview), messages.findViewById(R.id.tv_unRead3).getParent());
        assertOnScreen(messages.findViewById(R.id.tv_unRead2));

        serve("/api/msg/getUserDeliverList", "[{\"job_id\":\"j5\",\"posi_name\":\"仓管\",\"enterp_name\":\"云帆\",\"status\":\"已查看\"}]");
        // Page 2 is served before opening, because the list asks for it on its own once page 1
        // arrives.
        serve("/api/msg/getUserDeliverList.page2", "[{\"job_id\":\"j6\",\"posi_name\":\"会计\",\"enterp_name\":\"星河\",\"status\":\"已投递\"}]");
        serve("/api/msg/getUserDeliverInfo", "{\"posi_id\":\"p9\",\"posi_name\":\"仓管\",\"salary\":\"5000\",\"content\":[{\"time\":\"6-1\",\"title\":\"已投递\"}]}");
        click(messages, R.id.rl_recode);
        DeliveryListActivity deliveries = follow(messages, DeliveryListActivity.class);
        assertEquals("1", requests("/api/msg/getUserDeliverList", 1).get(0).fields.get("page"));
        // Row 0 is taken before page 2 lands, and the test relies on that view still being row 0
        // after the append.
        View delivery = row(deliveries.findViewById(R.id.rv), 0);
        assertEquals("2", awaitAnother("/api/msg/getUserDeliverList").fields.get("page"));
        // Rows from both pages show in order: 仓管 from page 1, then 会计 from page 2.
        assertEquals(Arrays.asList("仓管", "会计"), column(deliveries.findViewById(R.id.rv), R.id.tv_job));
        assertEquals("已查看", text(delivery, R.id.tv_state));
        delivery.performClick();
        DeliveryScheduleActivity schedule = follow(deliveries, DeliveryScheduleActivity.class);
        // The tapped delivery's job_id, j5, keys the progress request.
        assertEquals("j5", awaitRequest("/api/msg/getUserDeliverInfo").fields.get("job_id"));
        assertEquals("5000", text(schedule, R.id.tv_salary));
        // The invitation action stays hidden for a job seeker; the assert's message names the
        // failure.
        assertEquals("a job seeker is offered 发送面试邀请", View.GONE, schedule.findViewById(R.id.tv_sendInterviewInvitation).getVisibility());
        savePicture(schedule, "delivery-schedule-job-seeker");
        // Each entry of content becomes a timeline row, with its title shown as item_status.
        assertEquals("已投递", text(row(schedule.findViewById(R.id.rv), 0), R.id.item_status));
        assertEquals("职位详情", text(schedule, R.id.tv_head));
        // The header, filled from the same body, opens the job by its posi_id, p9.
        click(schedule, R.id.rl_head);
        assertEquals("p9", started(schedule, ShowJobActivity.class).getStringExtra("posi_id"));

        // The invitations are opened from the message list kept since the start, not from the
        // schedule screen.
        InvitationlistActivity invites = invitations(messages);
        View invite = row(invites.findViewById(R.id.rv), 0);
        assertEquals("仓管", text(invite, R.id.tv_job));
        // Accepting sends status "3" for invite 8 and hides the row's ll_operation buttons.
        invite.findViewById(R.id.tv_agreed).performClick();
        BackendStandIn.Request accept = awaitRequest("/api/msg/PosiInviteStatusChange");
        assertEquals("8", accept.fields.get("invite_id"));
        assertEquals("3", accept.fields.get("status"));
        assertEquals(View.GONE, invite.findViewById(R.id.ll_operation).getVisibility());
        invite.performClick();
        // Tapping the row itself sends a second status change, with "2", and opens the job using
        // the invite's posi_id 9.
        assertEquals("2", requests("/api/msg/PosiInviteStatusChange", 2).get(1).fields.get("status"));
        assertEquals("9", started(invites, ShowJobActivity.class).getStringExtra("posi_id"));
    }

    @Test
    public void refusedInvitationThatTheServerRejectsKeepsItsButtons() throws Exception {
        InvitationlistActivity invites = invitations(messages());
        // This body is served after the list is open, so only the refusal gets the error.
        serve("/api/msg/PosiInviteStatusChange", "{\"code\":1,\"message\":\"邀约已过期\"}");
        View invite = row(invites.findViewById(R.id.rv), 0);
        invite.findViewById(R.id.tv_refused).performClick();
        // Refusing sends status "4"; because the server answers code 1, the row keeps its buttons.
        assertEquals("4", awaitRequest("/api/msg/PosiInviteStatusChange").fields.get("status"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.ll_operation).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void interviewNoticeIsConfirmedRatedWithACommentAndOpened() throws Exception {
        MyMessageListActivity messages = messages();
        serve("/api/msg/getInterviewNoticeList", "[{\"notice_id\":\"n4\",\"posi_name\":\"仓管\",\"enterp_name\":\"云帆\","
                + "\"status\":1,\"pjstatus\":1,\"is_read\":1}]");
        click(messages, R.id.rl_interview);
        ResumeDetailsListActivity notices = follow(messages, ResumeDetailsListActivity.class);
        assertEquals("1", requests("/api/msg/getInterviewNoticeList", 1).get(0).fields.get("page"));
        View notice = row(notices.findViewById(R.id.rv), 0);
        // status 1 with pjstatus 1 shows the notice as 面试中, with tv_pingjia as its action.
        assertEquals("面试中", text(notice, R.id.tv_state));
        // The first tap confirms the interview, sending notice_id n4 with types "1". The same view
        // then switches to 已面试 and 去评价, so the next tap opens the rating dialog.
        notice.findViewById(R.id.tv_pingjia).performClick();
        BackendStandIn.Request confirm = awaitRequest("/api/msg/NoticeStatusChange");
        assertEquals("n4", confirm.fields.get("notice_id"));
        assertEquals("1", confirm.fields.get("types"));
        assertEquals("已面试", text(notice, R.id.tv_state));
        assertEquals("去评价", text(notice, R.id.tv_pingjia));

        notice.findViewById(R.id.tv_pingjia).performClick();
        // The rating dialog is not an activity, so it is taken as the latest dialog ShadowDialog
        // saw shown.
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("仓管", ((TextView) rating.findViewById(R.id.tv_job)).getText().toString());
        assertDialogShown(notices, rating, "rating-dialog-open",
                R.id.ib_cancle, R.id.tv_job, R.id.rb_cha, R.id.rb_yiban, R.id.rb_liang, R.id.rb_youxiu, R.id.cb, R.id.et, R.id.tvnum, R.id.btn_submit);
        // Submitting with nothing filled in only shows 请填写评价; the single EvaluateAdd request
        // counted below shows that nothing was sent.
        rating.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());
        // rb_youxiu maps to grade "4", and checking cb maps to anonymous "2", as the request
        // fields below show.
        rating.findViewById(R.id.rb_youxiu).performClick();
        rating.findViewById(R.id.cb).performClick();
        ((TextView) rating.findViewById(R.id.et)).setText("准时守信");
        // The counter shows the typed length over 300; 准时守信 is four characters, hence 4/300.
        assertEquals("4/300", ((TextView) rating.findViewById(R.id.tvnum)).getText().toString());
        savePicture(notices, "rating-dialog-filled", rating.getWindow().getDecorView());
        rating.findViewById(R.id.btn_submit).performClick();
        BackendStandIn.Request evaluation = awaitRequest("/api/evaluate/EvaluateAdd");
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/api/evaluate/EvaluateAdd")).count());
        // The evaluation is keyed by the notice id, sent as query_id.
        assertEquals("n4", evaluation.fields.get("query_id"));
        assertEquals("4", evaluation.fields.get("grade"));
        assertEquals("2", evaluation.fields.get("anonymous"));
        assertEquals("准时守信", evaluation.fields.get("content"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Once rated, the notice's action button is hidden.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_pingjia).getVisibility());
        savePicture(notices, "rating-submitted");

        serve("/api/bole/getInterviewNotice", "{\"posi_name\":\"仓管\",\"workyears\":\"3\",\"education\":\"本科\",\"mobile\":\"13800138000\"}");
        // Opening the notice sends is_read "1". The detail joins workyears and education with a
        // slash, so 3 and 本科 give 3/本科.
        notice.performClick();
        InterviewDetailActivity detail = follow(notices, InterviewDetailActivity.class);
        BackendStandIn.Request read = awaitRequest("/api/bole/getInterviewNotice");
        assertEquals("n4", read.fields.get("notice_id"));
        assertEquals("1", read.fields.get("is_read"));
        assertEquals("3/本科", text(detail, R.id.tv_detail));
        assertEquals("13800138000", text(detail, R.id.tv_phone));
        // The detail screen hides its own rating button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pingjia).getVisibility());
    }

    /** The interview notices close from their title bar's back container. */
    @Test
    public void interviewNoticesCloseFromTheBackContainer() throws Exception {
        MyMessageListActivity messages = messages();
        click(messages, R.id.rl_interview);
        ResumeDetailsListActivity notices = follow(messages, ResumeDetailsListActivity.class);
        awaitRequest("/api/msg/getInterviewNoticeList");
        // The click goes to ll_back_titlebar2, the container rather than an inner icon, and that
        // alone finishes the screen.
        click(notices, R.id.ll_back_titlebar2);
        assertTrue(notices.isFinishing());
    }

    /** System messages: a company's invitation to a department is agreed to from its detail. */
    @Test
    public void systemMessageOfACompanysInvitationIsAgreedTo() throws Exception {
        MyMessageListActivity messages = messages();
        // The list shows m3, and the detail body carries enterp_id e5, team_id t2 and is_operation
        // true.
        serve("/api/msg/getSystemMessageList", "[{\"query_id\":\"m3\",\"content\":\"邀请您加入研发部\",\"addtime\":\"2026-12-01\",\"status\":1}]");
        serve("/api/msg/getSystemMessageInfo", "{\"enterp_id\":\"e5\",\"team_id\":\"t2\",\"ent_name\":\"星河科技\",\"dep_name\":\"研发部\","
                + "\"content\":\"邀请您加入研发部\",\"addtime\":\"2026-12-01\",\"is_operation\":true}");
        click(messages, R.id.rl_sysInfo);
        MySystemMessageActivity list = follow(messages, MySystemMessageActivity.class);
        awaitRequest("/api/msg/getSystemMessageList");
        row(list.findViewById(R.id.rv), 0).performClick();
        MySystemMessageDetailActivity detail = follow(list, MySystemMessageDetailActivity.class);
        BackendStandIn.Request info = awaitRequest("/api/msg/getSystemMessageInfo");
        // The tapped message's query_id keys the detail request.
        assertEquals("m3", info.fields.get("query_id"));
        assertEquals("星河科技", text(detail, R.id.tv_company));
        // is_operation true shows the agree and refuse controls.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_controller).getVisibility());

        click(detail, R.id.btn_agree);
        // Agreeing sends the company and department ids with status "1"; after the 操作成功 toast the
        // controls are hidden.
        BackendStandIn.Request agree = awaitRequest("/api/msg/IsAddDepartStaff");
        assertEquals("e5", agree.fields.get("enterp_id"));
        assertEquals("t2", agree.fields.get("team_id"));
        assertEquals("1", agree.fields.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_controller).getVisibility());
    }

    /** A further page of system messages that fails is asked for again by the list's retry, and its messages show. */
    @Test
    public void aFailedPageOfSystemMessagesIsAskedForAgain() throws Exception {
        MyMessageListActivity messages = messages();
        serve("/api/msg/getSystemMessageList", "[{\"query_id\":\"m3\",\"content\":\"邀请您加入研发部\",\"addtime\":\"2026-12-01\",\"status\":1}]");
        // Page 2 fails with code 1, and page 3 answers with an empty list.
        serve("/api/msg/getSystemMessageList.page2", "{\"code\":1,\"message\":\"网络繁忙\"}");
        serve("/api/msg/getSystemMessageList.page3", "[]");
        click(messages, R.id.rl_sysInfo);
        MySystemMessageActivity list = follow(messages, MySystemMessageActivity.class);
        // Page 1's single message leads the list to ask for page 2 by itself; that second request
        // is the one that fails.
        assertEquals("2", requests("/api/msg/getSystemMessageList", 2).get(1).fields.get("page"));
        // The success body for page 2 replaces the failing one before the retry.
        serve("/api/msg/getSystemMessageList.page2", "[{\"query_id\":\"m4\",\"content\":\"邀请您加入市场部\",\"addtime\":\"2026-12-02\",\"status\":1}]");
        // With one message loaded, position 1 is the retry footer, which is itself a TextView.
        View retry = row(list.findViewById(R.id.rv), 1);
        assertEquals("加载失败，点击重试", ((TextView) retry).getText().toString());
        retry.performClick();
        row(list.findViewById(R.id.rv), 1);
        // The retry's request, the third on this path, asks for page "2" again, and its message
        // takes position 1.
        assertEquals("2", requests("/api/msg/getSystemMessageList", 3).get(2).fields.get("page"));
        assertEquals("邀请您加入市场部", text(row(list.findViewById(R.id.rv), 1), R.id.tv_content));
    }

    /** The profile, edited from the tab's picture: its result reaches the shown tab, and once Home is back in front the tab shows the saved name beside the picture, with the ID, the credit and 提升信用, which opens its page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedProfileShowsOnTheTab() throws Exception {
        // The edit reply carries only qbl_credit 80, so the name shown later comes from what was
        // typed.
        serve("/api/user/edit", "{\"qbl_credit\":\"80\"}");
        // Nickname and ID are seeded in preferences before Home is built, so the tab shows 小张 at
        // first.
        AppPreferences.getInstance().setNick("小张");
        AppPreferences.getInstance().setIdNum("10086");
        AppPreferences.getInstance().setIsLogin(1);
        AppPreferences.getInstance().setUserId("u7");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        click(home, R.id.rb_personal_center);
        assertEquals("小张", text(home, R.id.tv_nickname));
        click(home, R.id.iv_icon);
        // Peeking leaves the intent queued for follow and keeps a copy for delivering the result
        // back.
        Intent toEdit = shadowOf(home).peekNextStartedActivity();
        EditProfileActivity edit = follow(home, EditProfileActivity.class);
        // Home is paused and stopped while the editor is in front, as when another activity covers
        // it.
        c.pause().stop();
        type(edit, R.id.et_nickname_editor, "老张");
        click(edit, R.id.tv_right_titlebar2);
        assertEquals("老张", awaitRequest("/api/user/edit").fields.get("nickname"));
        // A successful save finishes the editor.
        assertTrue(edit.isFinishing());
        // Home restarts and gets the editor's result before resuming, the order an activity coming
        // back to the front goes through.
        c.restart();
        shadowOf(home).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("老张", text(home, R.id.tv_nickname)); // the result reaches the shown tab before it is rebuilt
        // Resuming and idling may rebuild the tab, and the name must still read 老张 afterwards.
        c.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老张", text(home, R.id.tv_nickname));
        View credit = home.findViewById(R.id.tv_credit_num);
        // The nickname, the ID, the credit label (the first child of the credit number's parent)
        // and the credit number must each lie within the screen.
        for (View v : new View[]{home.findViewById(R.id.tv_nickname), home.findViewById(R.id.tv_id_num), ((ViewGroup) credit.getParent()).getChildAt(0), credit}) {
            assertOnScreen(v);
        }
        savePicture(home, "personal-center-saved-profile");
        // The link must carry the label 提升信用, and clicking it must open CreditEnhancementActivity
        // next.
        clickLabelled(home, R.id.tv_promote_credit, "提升信用");
        started(home, CreditEnhancementActivity.class);
    }
}
