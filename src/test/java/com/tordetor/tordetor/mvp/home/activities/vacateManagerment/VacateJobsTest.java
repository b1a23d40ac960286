/*
 * Drives leave applications, the approval list and detail, agreeing as the last approver, and
 * resignations copied to the user, all reached from the leave menu under Robolectric. The menu is
 * opened with every permission granted, and the request's types is checked against the operation
 * type. Menu items are found by their row text in a laid-out list, and a started intent becomes
 * the next screen only after its class is checked. People come back from the chooser as StaffBean
 * values built through a Parcel, and time pickers are confirmed by their 确认 button. Each test
 * serves its replies before the click that triggers them, then checks the fields sent or the rows
 * shown.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leave, approval, resignation and staff leave records, from the leave menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VacateJobsTest extends StandInJobTest {
    private VacateMenuActivity openMenu(int operationType) throws Exception {
        // All permission flags are true and the two counts are nonzero, so every item and count
        // the tests use can appear.
        serve("/api/leave/getLeaveinfoAuthority", "{\"is_leaveApply\":true,\"is_myApply\":true,\"is_mysubject\":true,"
                + "\"is_cctome\":true,\"is_leaverecord\":true,\"is_quitApply\":true,\"is_quitrecord\":true,"
                + "\"is_Subjectnums\":2,\"is_Ccnums\":1}");
        VacateMenuActivity menu = Robolectric.buildActivity(VacateMenuActivity.class,
                new Intent(MyApplication.getContext(), VacateMenuActivity.class).putExtra("operationType", operationType)).setup().get();
        // The menu sends its operation type as types, so 1 and 2 ask for different menus.
        assertEquals(String.valueOf(operationType), awaitRequest("/api/leave/getLeaveinfoAuthority").fields.get("types"));
        return menu;
    }

    /** Clicks the menu item with this text and returns the screen it starts. */
    private static Intent clickItem(Activity menu, String text) {
        RecyclerView rv = (RecyclerView) menu.findViewById(R.id.rv);
        // Measuring and laying out at a fixed 1000 by 2000 creates view holders for the rows,
        // which the lookup below needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose text contains the given text is clicked, so a short text can
            // also match a longer label.
            if (shadowOf(row).innerText().contains(text)) {
                row.performClick();
                // Idling runs the click's posted work before the started intent is read.
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(menu).getNextStartedActivity();
            }
        }
        // Reached only when no row holds the text.
        throw new AssertionError("no menu item " + text);
    }

    private static <T extends Activity> T next(Activity from, Intent started, Class<T> screen) {
        // The class is checked first, so a wrong screen fails on the name instead of building the
        // wrong activity.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Presses "确认" of the time picker the screen shows, taking the time it offers. */
    private static void confirmTimePicker(FragmentActivity screen) {
        // The picker is shown through a fragment transaction, so the looper is idled before the
        // picker is looked up, here under an empty tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        View sure = find(picker.getDialog().getWindow().getDecorView(), "确认");
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, idling and executing pending transactions let the picker close before
        // the next field is clicked.
        screen.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; returns
     * null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static StaffBean staff(String userId, String name) {
        // The values are written in the order StaffBean.CREATOR reads them; a different order
        // would shift each value into another field.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(userId);
        parcel.writeString("s" + userId);
        parcel.writeString(name);
        parcel.writeString("经理");
        parcel.writeString("");
        parcel.writeByte((byte) 0);
        // Rewinding to the start is needed, or reading would begin after the last write.
        parcel.setDataPosition(0);
        return StaffBean.CREATOR.createFromParcel(parcel);
    }

    /** The approver comes back from the people chooser the screen opens, with its request code. */
    private static void chooseApprover(Activity screen, int id, String userId, String name) {
        click(screen, id);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseDepartmentPeopleActivity.class.getName(), chooser.getComponent().getClassName());
        // The approver comes back under choose with RESULT_CODE_CHOOSE, not the RESULT_OK the
        // resignation screens use.
        shadowOf(screen).receiveResult(chooser, ResultCodes.RESULT_CODE_CHOOSE, new Intent().putExtra("choose", staff(userId, name)));
    }

    /** From the leave menu a sick leave is applied for, with times, length, reason and approver. */
    @Test
    public void leaveIsAppliedFromTheLeaveMenu() throws Exception {
        serve("/api/leave/leaveinfoAdd", "{}");
        // Operation type 1 opens the leave menu.
        VacateMenuActivity menu = openMenu(1);
        assertEquals("请假管理", ((TextView) menu.findViewById(R.id.tv_center_titlebar1)).getText().toString());
        ApplyForLeaveActivity screen = next(menu, clickItem(menu, "请假申请"), ApplyForLeaveActivity.class);

        // Index 1 of the type list is 病假, which is sent as types 2.
        click(screen, R.id.tv_chooseType);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("病假", ((TextView) screen.findViewById(R.id.tv_chooseType)).getText().toString());
        click(screen, R.id.tv_startTime);
        // Both times take the picker's offered value, so the test can only check that the end is
        // not before the start.
        confirmTimePicker(screen);
        click(screen, R.id.tv_endTime);
        confirmTimePicker(screen);
        // Length, reason and approver map to duration, content and query_id.
        type(screen, R.id.et_timeLength, "8");
        type(screen, R.id.et_reason, "发烧");
        chooseApprover(screen, R.id.tv_chooseApprover, "u3", "王经理");
        assertEquals("王经理", ((TextView) screen.findViewById(R.id.tv_chooseApprover)).getText().toString());

        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/leave/leaveinfoAdd");

        assertEquals("2", request.fields.get("types"));
        assertEquals("8", request.fields.get("duration"));
        assertEquals("发烧", request.fields.get("content"));
        assertEquals("u3", request.fields.get("query_id"));
        assertTrue(Long.parseLong(request.fields.get("endtime")) >= Long.parseLong(request.fields.get("starttime")));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leaveWithoutTypeIsRefusedBeforeSending() throws Exception {
        // Opened directly, with no menu, so the request list starts empty.
        ApplyForLeaveActivity screen = Robolectric.buildActivity(ApplyForLeaveActivity.class,
                new Intent(MyApplication.getContext(), ApplyForLeaveActivity.class)).setup().get();
        type(screen, R.id.et_reason, "发烧");

        click(screen, R.id.tv_right_titlebar2);

        // The type is checked before anything is sent, even with a reason filled in.
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    /** The leave menu's approval list shows the leaves to approve; one opens, its three steps shown down to the last, and is agreed as the last step, copied to the one person picked the second time. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leaveIsAgreedAsTheLastApprover() throws Exception {
        // Two rows: the first still awaiting approval and unread, the second agreed and read.
        serve("/api/leave/mySubjectInfoList", "[{\"subject_id\":\"41\",\"realname\":\"张三\",\"addtime\":\"2026-12-01\",\"types\":\"病假\","
                + "\"ttypes\":1,\"status\":\"审批中\",\"is_read\":0},{\"subject_id\":\"42\",\"realname\":\"李四\",\"addtime\":\"2026-12-02\","
                + "\"types\":\"事假\",\"ttypes\":1,\"status\":\"已同意\",\"is_read\":1}]");
        // Three approval steps, the first two agreed and the third waiting, so the user acts as
        // the last approver.
        serve("/api/leave/getSubjectInfo", "{\"is_subject\":true,\"subject_id\":41,\"userArr\":{\"realname\":\"张三\",\"position\":\"工程师\","
                + "\"team_name\":\"研发部\",\"group_name\":\"一组\"},\"leaveArr\":{\"addtime\":\"2026-12-01\",\"types\":\"病假\","
                + "\"sq_status\":\"审批中\",\"starttime\":\"12-02 09:00\",\"sq_endtime\":\"12-02 18:00\",\"duration\":\"8\",\"sq_content\":\"发烧\"},"
                + "\"subjectArr\":[{\"sp_realname\":\"王经理\",\"status\":2,\"statusStr\":\"已同意\",\"endtime\":\"12-01 10:00\"},"
                + "{\"sp_realname\":\"李总监\",\"status\":2,\"statusStr\":\"已同意\",\"endtime\":\"12-01 15:00\"},"
                + "{\"sp_realname\":\"陈人事\",\"status\":1,\"statusStr\":\"待审批\"}]}");
        serve("/api/leave/SubjectInfoAdd", "{}");
        VacateMenuActivity menu = openMenu(1);
        ApprovalListActivity approvals = next(menu, clickItem(menu, "我的审批"), ApprovalListActivity.class);
        // The request awaited here is checked to be the approval list's, sent after the menu's
        // own.
        BackendStandIn.Request listed = awaitRequest(2);
        assertEquals("/api/leave/mySubjectInfoList", listed.path);
        assertEquals("u7", listed.fields.get("user_id"));
        assertEquals("1", listed.fields.get("types"));
        assertEquals("1", listed.fields.get("page"));
        View list = approvals.findViewById(R.id.rv);
        assertEquals("病假", text(row(list, 0), R.id.tv_leaveType));
        assertEquals("李四", text(row(list, 1), R.id.tv_name));
        assertEquals("已同意", text(row(list, 1), R.id.tv_statue));
        // Opening the unread first row sends its is_read 0 along with subject_id 41.
        clickRow(list, "张三");
        ApprovaDetailActivity detail = follow(approvals, ApprovaDetailActivity.class);
        BackendStandIn.Request shown = awaitRequest("/api/leave/getSubjectInfo");
        assertEquals("41", shown.fields.get("subject_id"));
        assertEquals("0", shown.fields.get("is_read"));
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("发烧", ((TextView) detail.findViewById(R.id.tv_reason)).getText().toString());
        RecyclerView steps = (RecyclerView) detail.findViewById(R.id.ry_progress);
        // One header row plus three steps makes four children.
        assertEquals("header and three steps laid out", 4, steps.getChildCount());
        // Position 3 is the last step, and its status must be visible on the fixed-size screen.
        View last = steps.getLayoutManager().findViewByPosition(3);
        assertOnScreen(last.findViewById(R.id.tv_statue));
        assertEquals("陈人事", text(last, R.id.tv_name));
        assertEquals("待审批", text(last, R.id.tv_statue));
        savePicture(detail, "approval-detail-last-step");

        click(detail, R.id.btn_agree);
        AgreeApprovaActivity agree = next(detail, shadowOf(detail).getNextStartedActivity(), AgreeApprovaActivity.class);
        // Submitting before an operation type is chosen is stopped by a toast.
        click(agree, R.id.tv_right_titlebar2);
        assertEquals("请先选择操作类型", ShadowToast.getTextOfLatestToast());
        // ll_over is the choice that is sent as status 1 with is_end 1.
        click(agree, R.id.ll_over);
        type(agree, R.id.et_content, "同意，注意休息");
        // The copy chooser is opened twice, and the second result replaces the first, so only the
        // second person is sent.
        click(agree, R.id.tv_trasfor);
        shadowOf(agree).receiveResult(shadowOf(agree).getNextStartedActivity(), ResultCodes.RESULT_SUCCESS, new Intent()
                .putParcelableArrayListExtra("uncheckPeople", new java.util.ArrayList<>(java.util.Collections.singletonList(staff("u4", "王出纳")))));
        click(agree, R.id.tv_trasfor);
        Intent chooser = shadowOf(agree).getNextStartedActivity();
        java.util.ArrayList<StaffBean> copied = new java.util.ArrayList<>();
        copied.add(staff("u5", "李会计"));
        shadowOf(agree).receiveResult(chooser, ResultCodes.RESULT_SUCCESS, new Intent().putParcelableArrayListExtra("uncheckPeople", copied));

        click(agree, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/leave/SubjectInfoAdd");

        assertEquals("41", request.fields.get("subject_id"));
        assertEquals("1", request.fields.get("status"));
        assertEquals("1", request.fields.get("is_end"));
        assertEquals("同意，注意休息", request.fields.get("content"));
        // Each copied id is followed by a comma, so one person gives u5 with a trailing comma.
        assertEquals("u5,", request.fields.get("cclist"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(agree.isFinishing());
    }

    /** A list that comes back empty, as when the user returns with nothing left to approve, shows no stale row. */
    @Test
    public void theApprovalListEmptiesWhenNothingIsLeftToApprove() throws Exception {
        // One row is served first, so the list has a row to lose.
        serve("/api/leave/mySubjectInfoList", "[{\"subject_id\":\"41\",\"realname\":\"张三\",\"types\":\"病假\",\"ttypes\":1,\"status\":\"审批中\"}]");
        VacateMenuActivity menu = openMenu(1);
        org.robolectric.android.controller.ActivityController<ApprovalListActivity> approvals =
                Robolectric.buildActivity(ApprovalListActivity.class, clickItem(menu, "我的审批")).setup();
        awaitRequest("/api/leave/mySubjectInfoList");
        View list = approvals.get().findViewById(R.id.rv);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        // The empty reply is in place before the screen is paused and resumed.
        serve("/api/leave/mySubjectInfoList", "[]");

        // Pausing and resuming makes the list ask again, as returning to the screen would.
        approvals.pause().resume();
        awaitAnother("/api/leave/mySubjectInfoList");

        layOut(list);
        // The empty message is the only text left in the list; no row from the first reply
        // remains.
        assertEquals("暂无数据", shadowOf(list).innerText());
    }

    /** The resignation menu's copies to me open a resignation, each value in its own row. */
    @Test
    public void aResignationCopiedToMeShowsItsReasonAndTimesInTheirRows() throws Exception {
        // Operation type 2 opens the resignation menu, whose copy list is asked for with types 2.
        serve("/api/leave/getCcInfoList", "[{\"subject_id\":\"51\",\"realname\":\"张三\",\"types\":\"辞职\",\"ttypes\":2,\"is_read\":1}]");
        // The detail has no approval steps; only the reason and the times are checked.
        serve("/api/leave/getCcInfo", "{\"subject_id\":51,\"userArr\":{\"realname\":\"张三\"},\"leaveArr\":{\"lztypes\":\"辞职\","
                + "\"quitreason\":\"个人发展\",\"specific\":\"想换城市\",\"estimatetime\":\"2027-01-31\",\"starttime\":\"2025-02-01\","
                + "\"sq_endtime\":\"2028-01-31\"},\"subjectArr\":[]}");
        VacateMenuActivity menu = openMenu(2);
        CCListAcitivity copies = next(menu, clickItem(menu, "抄送给我"), CCListAcitivity.class);
        assertEquals("2", awaitRequest("/api/leave/getCcInfoList").fields.get("types"));
        clickRow(copies.findViewById(R.id.rv), "张三");
        CCDetailAcitivty detail = follow(copies, CCDetailAcitivty.class);
        assertEquals("51", awaitRequest("/api/leave/getCcInfo").fields.get("subject_id"));

        assertEquals("想换城市", text(detail, R.id.tv_leaveDetailReason));
        assertEquals("2027-01-31", text(detail, R.id.tv_wantleavetime));
        // The duration row joins the start and end values with a hyphen.
        assertEquals("2025-02-01-2028-01-31", text(detail, R.id.tv_leave_duration));
    }
}
