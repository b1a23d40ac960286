package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.chat.ui.ChatActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the enterprise's talent screens (invitations, search, inbox), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TalentJobsTest extends StandInJobTest {

    /**
     * Points the given intent at the screen class with the application context, then builds, sets
     * up and returns the activity. This lets a caller pass either a bare intent with extras or one
     * captured from another screen. The passed intent is changed in place.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(MyApplication.getContext(), screen)).setup().get();
    }

    /** The interview invitation as the talent detail opens it. */
    private InterviewInvitationActivity openInvitation() throws Exception {
        // The reply is served before the screen is built because the screen asks for the notice
        // info while it is set up. The extras carry the ids that the send later posts back as
        // query_id and job_id, and the user that the chat is opened with.
        serve("/api/bole/getInterviewnoticeInfo", "{\"posi_name\":\"仓管\",\"salary\":\"5000\",\"enterp_name\":\"云帆\","
                + "\"workyears\":\"3\",\"education\":\"本科\",\"address\":\"一路1号\",\"contacts\":\"王经理\",\"mobile\":\"13800138000\"}");
        InterviewInvitationActivity screen = open(InterviewInvitationActivity.class, new Intent().putExtra("enterp_id", "e1")
                .putExtra("posi_id", "p1").putExtra("query_id", "q7").putExtra("job_id", "j2").putExtra("h_username", "bole9"));
        // Waiting for the load means the views already hold the served reply when the callers read
        // them.
        awaitRequest("/api/bole/getInterviewnoticeInfo");
        return screen;
    }

    /** The label that stands beside a value in its row. */
    private static String label(Activity screen, int id) {
        // Reads the first child of the value view's parent. This works only for rows that put the
        // label first; any other row layout reads the wrong view or fails the cast.
        return ((TextView) ((ViewGroup) screen.findViewById(id).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void interviewInvitationIsSentAndTheChatOpens() throws Exception {
        InterviewInvitationActivity screen = openInvitation();
        assertEquals("仓管", ((TextView) screen.findViewById(R.id.tv_jobName)).getText().toString());
        assertEquals("3/本科", ((TextView) screen.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("王经理", ((TextView) screen.findViewById(R.id.et_name)).getText().toString());
        // The expected list follows the argument order rather than the order on screen, so each
        // label is paired with exactly one value field.
        assertEquals(Arrays.asList("联系人", "面试地点", "联系电话", "职位", "公司", "经验/学历", "面试时间", "薪资"), Arrays.asList(label(screen, R.id.et_name),
                label(screen, R.id.et_address), label(screen, R.id.et_phone), label(screen, R.id.tv_jobName), label(screen, R.id.tv_company),
                label(screen, R.id.tv_detail), label(screen, R.id.tv_time), label(screen, R.id.tv_salary)));
        // The address is changed from the loaded value so the send can be shown to post the typed
        // text, not the loaded one.
        type(screen, R.id.et_address, "二路2号");
        int[] fields = {R.id.et_name, R.id.et_address, R.id.et_phone, R.id.tv_time};
        String[] hints = {"请填写联系人姓名", "请填写面试地点", "请输入手机号码", "请选择面试时间"};
        // The two arrays are walked in step: each required field must be visible on screen and
        // must carry its own hint.
        for (int i = 0; i < fields.length; i++) {
            assertOnScreen(screen.findViewById(fields[i]));
            assertEquals(hints[i], ((TextView) screen.findViewById(fields[i])).getHint().toString());
        }
        TextView time = (TextView) screen.findViewById(R.id.tv_time);
        savePicture(screen, "interview-invitation");
        click(screen, R.id.tv_time);
        // Reaches into the picker dialog's content: its first child is the picker, whose first
        // child is the title row, and the confirm button is that row's third child. A change in
        // the picker layout shifts these indices.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView sure = (TextView) ((ViewGroup) picker.getChildAt(0)).getChildAt(2);
        assertEquals("确认", sure.getText().toString());
        sure.performClick();
        // Idling the main looper lets the confirm handler write the chosen time into the field
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(time.getText().toString().isEmpty());
        serve("/api/bole/SendInterviewnotice", "{\"notice_id\":\"n4\"}");

        // The send is the second request. Among its fields, query_id and job_id come from the
        // extras, contacts and mobile come from the loaded reply, and address is the typed text.
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/bole/SendInterviewnotice");

        assertEquals("q7", request.fields.get("query_id"));
        assertEquals("j2", request.fields.get("job_id"));
        assertEquals("王经理", request.fields.get("contacts"));
        assertEquals("13800138000", request.fields.get("mobile"));
        assertEquals("二路2号", request.fields.get("address"));
        assertEquals("1", request.fields.get("type"));
        assertFalse(request.fields.get("interviewtime").isEmpty());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // After a successful send, the screen opens the chat with the h_username extra as userId
        // and the reply's notice_id as iId, and it finishes itself.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("bole9", chat.getStringExtra("userId"));
        assertEquals("n4", chat.getStringExtra("iId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void interviewInvitationWithoutTimeIsNotSent() throws Exception {
        InterviewInvitationActivity screen = openInvitation();

        // No time has been chosen, so the send is refused with a toast before any request goes
        // out.
        click(screen, R.id.tv_right_titlebar2);

        assertEquals("请填写面试时间", ShadowToast.getTextOfLatestToast());
        // The single request is the notice-info load from openInvitation.
        assertEquals(1, server.requests().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void talentSearchListsAndATalentsDetailOpens() throws Exception {
        // Both replies are served before the workbench is built. The workbench reply's button list
        // decides which row opens the talent search.
        serve("/api/search/qlmSearch", "[{\"user_id\":\"q7\",\"nickname\":\"小赵\",\"education\":\"本科\",\"workyears\":\"3\",\"qbl_credit\":95}]");
        serve("/api/log/getWorkbenchInfo", "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"Button\":[{\"name\":\"千里马\",\"type\":8}]}");
        EmployeesOperatingActivity work = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        // The first row of ry2 is the single served button, and clicking it starts the search
        // screen.
        row(work.findViewById(R.id.ry2), 0).performClick();
        SearchQLMActivity screen = follow(work, SearchQLMActivity.class);
        awaitRequest("/api/search/qlmSearch");
        // This picks the first search request, the one sent when the screen opened, so its page
        // and sex fields show the initial query.
        BackendStandIn.Request request = server.requests().stream().filter(r -> r.path.equals("/api/search/qlmSearch")).findFirst().get(); // before the list asks for more
        // Each tab opens a popup. The popup's confirm button must be on screen and the popup must
        // be opaque; clicking the same tab again closes it before the next tab is tried.
        for (int tab : new int[]{R.id.rl_searchZl, R.id.rl_searchEducation, R.id.rl_searchSex}) {
            click(screen, tab);
            View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertOnScreen(panel.findViewById(R.id.btn_ok));
            assertOpaque(screen, "talent-filter-" + screen.getResources().getResourceEntryName(tab), panel);
            click(screen, tab);
        }
        click(screen, R.id.rl_searchSex);
        View sexAndAge = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) sexAndAge.findViewById(R.id.id_flowlayout2)).getChildAt(0).performClick(); // 不限 unticked: no age chosen
        // Confirming the sex and age popup sends a fresh search. That request's age field must be
        // empty, not missing.
        sexAndAge.findViewById(R.id.btn_ok).performClick();
        assertEquals("no age chosen asks for none", "", awaitAnother("/api/search/qlmSearch").fields.get("age"));

        // The initial query asked for page 1 with sex 0.
        assertEquals("1", request.fields.get("page"));
        assertEquals("0", request.fields.get("sex"));
        for (int[] tab : new int[][]{{R.id.rl_searchZl, R.id.tv_searchzl}, {R.id.rl_searchEducation, R.id.tv_searchEducation}, {R.id.rl_searchSex, R.id.tv_searchSex}, {R.id.rl_searchJobtype, R.id.tv_jobtype}})
            assertEquals("each filter tab holds its label", screen.findViewById(tab[0]), screen.findViewById(tab[1]).getParent());
        // The list is measured and laid out by hand so that position 0 has a view holder; before
        // any layout, RecyclerView returns null for it.
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) screen.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the row starts the detail screen with the row's user_id as query_id.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QlmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q7", next.getStringExtra("query_id"));
        serve("/api/qianlm/getQianlmInfo", "{\"keywordArr\":{\"k_name\":\"小赵\"},\"UserArr\":{\"username\":\"zhao\"},\"img_url\":[]}");
        // The detail is built from the very intent the list started.
        QlmDetailActivity detail = open(QlmDetailActivity.class, next);
        awaitRequest("/api/qianlm/getQianlmInfo");
        // With this reply the detail keeps its refused view hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_refused).getVisibility());
    }
}
