/*
 * Drives the task screens under Robolectric: each backend reply is served before the screen that
 * asks for it, and each request is checked field by field after the click that sends it. Helpers
 * open the release screen, feed an executor list back through the picker's result, and compare a
 * picture's visible rectangle with its remove mark's. The tests cover publishing with two
 * pictures, the filter tabs on three task lists, the month sent as a seconds range, asking again
 * for a failed next page, refusing a task with no executors, a reviewer's agreement, and the
 * buttons a copied or own task shows. Some tests serve a path again to change what later calls to
 * it receive.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.PictureSteps;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a task and reviewing one, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends StandInJobTest {
    /**
     * Builds the release screen through its full start with an explicit intent and serves nothing.
     * The refusal test below relies on opening it sending no request.
     */
    private TaskReleaseActivity openRelease() {
        return Robolectric.buildActivity(TaskReleaseActivity.class,
                new Intent(MyApplication.getContext(), TaskReleaseActivity.class)).setup().get();
    }

    /** The executors come back from the employee picker the release screen opens, with its result code. */
    private static void pickExecutors(TaskReleaseActivity screen, String... ids) {
        // The executor row starts the picker instead of editing in place, so the picker's intent
        // is read from the started-activity queue; type 1 is what the release screen passes it.
        click(screen, R.id.rl_tjzxr);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectEmployeeActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("type", 0));
        // 402 is the result code fed back as the picker's. The ids travel as a string list under
        // strings, and for ids 3 and 7 the screen later shows 2 and sends them as 3,7.
        shadowOf(screen).receiveResult(picker, 402,
                new Intent().putStringArrayListExtra("strings", new ArrayList<>(Arrays.asList(ids))));
    }

    /** Shown and not hidden by its remove mark, which sits in a corner away from the picture's centre. */
    private static void assertPictureShows(Activity screen, int picture, int remove) {
        assertOnScreen(screen.findViewById(picture));
        // Global visible rectangles put both views in window coordinates, so they can be compared
        // directly.
        Rect pic = new Rect(), mark = new Rect();
        screen.findViewById(picture).getGlobalVisibleRect(pic);
        screen.findViewById(remove).getGlobalVisibleRect(mark);
        // Only the centre point is tested. The mark may overlap an edge or a corner, but if it
        // covers the middle the picture counts as hidden; for a 100 by 100 picture that means the
        // point (50,50) lies inside the mark.
        assertTrue("the remove mark hides the picture", !mark.contains(pic.centerX(), pic.centerY()));
    }

    /**
     * Publishes a task with two executors and two pictures and checks every field the release
     * request carries. The fixed screen size and native graphics give real layout to the saved
     * picture and the rectangle checks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void taskIsPublishedToTheChosenExecutors() throws Exception {
        // The publish reply is in place before the screen opens, since only the final click sends
        // it.
        serve("/api/task/TaskSendAdd", "{\"task_id\":\"t1\"}");
        TaskReleaseActivity screen = openRelease();
        // Both picture slots start hidden; each pass of the loop below waits for the next slot to
        // show.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_pic1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_pic2).getVisibility());
        int[] fields = {R.id.ev_title, R.id.ev_count, R.id.et_kpi};
        // The hints are listed in the same order as the fields they belong to.
        String[] hints = {"任务标题", "任务描述，至少4个字", "任务分值"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(hints[i], ((TextView) screen.findViewById(fields[i])).getHint().toString());
        }
        pickExecutors(screen, "3", "7");
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_tjzxr)).getText().toString());
        type(screen, R.id.ev_title, "盘点库存");
        type(screen, R.id.ev_count, "周五前盘点仓库");
        // After the score is typed, the time is set straight on its text view, skipping its
        // picker.
        type(screen, R.id.et_kpi, "5");
        ((TextView) screen.findViewById(R.id.tv_time)).setText("2027-1-5 18:00");
        // Each pass adds one picture through the same add button and waits for it in the next
        // slot, so the first lands in iv_pic1 and the second in iv_pic2.
        for (int pic : new int[] {R.id.iv_pic1, R.id.iv_pic2}) {
            click(screen, R.id.iv_addpic);
            PictureSteps.choose(screen, data.newFile());
            PictureSteps.awaitShown(screen, pic);
        }
        assertPictureShows(screen, R.id.iv_pic1, R.id.iv_pic_cancel1);
        assertPictureShows(screen, R.id.iv_pic2, R.id.iv_pic_cancel2);
        savePicture(screen, "task-release-two-pictures");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/task/TaskSendAdd");
        // Picture references go in one imgs field joined by @, so two pictures give two parts; a
        // third or a missing one would change the count.
        assertEquals(2, request.fields.get("imgs").split("@").length);

        assertEquals("盘点库存", request.fields.get("title"));
        assertEquals("周五前盘点仓库", request.fields.get("content"));
        // The picked ids are joined with commas in the order they were picked.
        assertEquals("3,7", request.fields.get("subject_id"));
        assertEquals("5", request.fields.get("score"));
        assertEquals("1", request.fields.get("tasktype"));
        // The toast and the finishing screen show that the publish reply was taken as a success.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** From the task centre: 我的任务, a reviewer's list of a person's tasks and 抄送给我 show their two filters in a row, each opening its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void taskListsShowEachFilter() throws Exception {
        // Served before the centre opens; the staff list is only asked for once the review screen
        // is reached further down.
        serve("/api/task/EnterpExecuteStaff", "[{\"name\":\"仓储部\",\"staff\":[{\"user_id\":\"7\",\"realname\":\"李四\"}]}]");
        TaskManagementActivity centre = Robolectric.buildActivity(TaskManagementActivity.class,
                new Intent(MyApplication.getContext(), TaskManagementActivity.class)).setup().get();
        // Waiting for the centre's opening request lets its rows settle before one is clicked.
        awaitRequest("/api/task/TaskJurisdiction");
        clickRow(centre.findViewById(R.id.rv_list), "我的任务");
        MyTasksActivity mine = follow(centre, MyTasksActivity.class);
        savePicture(mine, "my-tasks-tabs");
        // Each list gets both of its filter tabs tapped, with the two labels the test expects for
        // that list.
        tapTab(mine, R.id.rl_type1, R.id.tv_type1, "类型", "岗位");
        // The picture is taken of what tapping the status tab returns, so the open filter is
        // recorded.
        savePicture(mine, "my-tasks-status-filter", tapTab(mine, R.id.rl_type2, R.id.tv_type2, "全部", "待考核"));

        clickRow(centre.findViewById(R.id.rv_list), "任务审核");
        TaskCheckActivity check = follow(centre, TaskCheckActivity.class);
        awaitRequest("/api/task/EnterpExecuteStaff");
        ListView staff = (ListView) check.findViewById(R.id.lv_employee);
        // Clicking the first row of the staff list opens the chosen person's task list for review.
        staff.performItemClick(staff.getChildAt(0), 0, 0);
        TaskCheckListActivity hers = follow(check, TaskCheckListActivity.class);
        tapTab(hers, R.id.rl_type1, R.id.tv_type1, "类型", "岗位");
        tapTab(hers, R.id.rl_type2, R.id.tv_type2, "待考核", "未通过");

        // All three lists start from the same centre, which stays open while each child screen is
        // followed.
        clickRow(centre.findViewById(R.id.rv_list), "抄送给我");
        TaskCopyListActivity copies = follow(centre, TaskCopyListActivity.class);
        tapTab(copies, R.id.rl_type1, R.id.tv_type1, "全部", "岗位");
        tapTab(copies, R.id.rl_type2, R.id.tv_type2, "状态", "已读");
    }

    /** Picks a year and a month in the date popup the screen shows, and returns the popup. */
    private static View pickMonth(Activity screen, int opener, String year, String month) {
        // The opener shows a popup window, not a dialog, so it is reached through the
        // application's latest popup.
        click(screen, opener);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The year and the month are picked by their row text in the popup's two lists; confirming
        // or cancelling is left to the caller.
        clickRow(popup.findViewById(R.id.ry1), year);
        clickRow(popup.findViewById(R.id.ry2), month);
        return popup;
    }

    /**
     * Returns the whole seconds of two local date-times, joined by a comma, as searchTime carries
     * them. Both are parsed in the default time zone, and milliseconds are cut off: 1,500 ms gives
     * 1.
     */
    private static String range(String from, String to) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.parse(from).getTime() / 1000 + "," + format.parse(to).getTime() / 1000;
    }

    /** 我的任务 for a month of a past year asks for that year's month; on a person's list a month picked and cancelled is not asked for. */
    @Test
    public void taskListsAskForTheMonthTheDateShows() throws Exception {
        MyTasksActivity mine = Robolectric.buildActivity(MyTasksActivity.class,
                new Intent(MyApplication.getContext(), MyTasksActivity.class)).setup().get();
        awaitRequest("/api/task/MyTaskList");
        // Confirming with tv_ok relabels the date view as year.month and asks for the list again.
        pickMonth(mine, R.id.tv_go, "2020", "3").findViewById(R.id.tv_ok).performClick();
        assertEquals("2020.3", text(mine, R.id.tv_go));
        // The expected range covers the whole month, from midnight on the first to the last second
        // of the 31st.
        assertEquals(range("2020-03-01 00:00:00", "2020-03-31 23:59:59"), awaitAnother("/api/task/MyTaskList").fields.get("searchTime"));

        TaskCheckListActivity hers = Robolectric.buildActivity(TaskCheckListActivity.class, new Intent(MyApplication.getContext(),
                TaskCheckListActivity.class).putExtra("title", "李四").putExtra("userId", "7")).setup().get();
        // The person's list sends its own opening range, and that value is kept as the baseline,
        // whatever month it is.
        String shown = awaitAnother("/api/task/MyTaskList").fields.get("searchTime");
        // The month is picked and then cancelled, so nothing of it may reach the next request.
        pickMonth(hers, R.id.tv_go, "2020", "3").findViewById(R.id.tv_cancle).performClick();
        ArrayList<View> post = new ArrayList<>();
        // The tab pick only makes the list ask again; the first view labelled with the picked text
        // is clicked to trigger it.
        tapTab(hers, R.id.rl_type1, R.id.tv_type1, "类型", "岗位").findViewsWithText(post, "岗位", View.FIND_VIEWS_WITH_TEXT);
        post.get(0).performClick();
        // Equal to the baseline means the cancelled month was not applied.
        assertEquals(shown, awaitAnother("/api/task/MyTaskList").fields.get("searchTime"));
    }

    /** When the next page of 我的任务 fails, 点击重试 asks for that page again. */
    @Test
    public void aFailedNextPageOfMyTasksIsAskedForAgain() throws Exception {
        // Sixteen rows give the list a first page to scroll past.
        serve("/api/task/MyTaskList", "[" + String.join(",", Collections.nCopies(16, "{\"title\":\"盘点库存\",\"is_ok\":1}")) + "]");
        MyTasksActivity mine = Robolectric.buildActivity(MyTasksActivity.class,
                new Intent(MyApplication.getContext(), MyTasksActivity.class)).setup().get();
        awaitRequest("/api/task/MyTaskList");
        // Replaced after the first page, so the next page request gets an error envelope with code
        // 5 instead of rows.
        serve("/api/task/MyTaskList", "{\"code\":5,\"message\":\"busy\",\"result\":null}");
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.rv_list);
        // Position 16 is just past the last row (0 to 15). Scrolling there and laying out is what
        // makes the list ask for more.
        list.scrollToPosition(16);
        layOut(list);
        // The failed request was for page 2; the retry must ask for page 2 again, not page 3.
        assertEquals("2", awaitAnother("/api/task/MyTaskList").fields.get("page"));
        // A second layout lets the list show its state after the failure before tapRetry acts on
        // it.
        layOut(list);
        tapRetry(list);
        assertEquals("2", awaitAnother("/api/task/MyTaskList").fields.get("page"));
    }

    /**
     * Only a title is filled in. The submit is stopped on the device with a toast, and the empty
     * request list shows that nothing was sent, not even when the screen opened.
     */
    @Test
    public void taskWithoutExecutorsIsRefusedBeforeSending() throws Exception {
        TaskReleaseActivity screen = openRelease();
        type(screen, R.id.ev_title, "盘点库存");

        click(screen, R.id.tv_go);

        assertEquals("请输入添加执行人", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    /** The task as the reviewer's check list opens it offers 同意 and 不同意, not 提交; 同意 opens the review screen. */
    @Test
    public void agreedTaskReviewIsSentWithTheCount() throws Exception {
        // check_button true and check_id 3 come from this reply, and the verdict request later
        // reuses check_id; is_ok 2 is the state served for a task under review.
        serve("/api/task/TaskCheckInfo", "{\"title\":\"盘点库存\",\"is_ok\":2,\"check_button\":true,\"kpi_score\":\"5\","
                + "\"s_realname\":\"李四\",\"s_position\":\"仓管\",\"check_id\":3}");
        serve("/api/task/TaskCheckResult", "{\"task_id\":1}");
        // Type 2 opens the task as a reviewer sees it. The intent's subject_id and taskId come
        // back in the verdict request as 7 and 1.
        TaskInteractiveActivity task = Robolectric.buildActivity(TaskInteractiveActivity.class,
                new Intent(MyApplication.getContext(), TaskInteractiveActivity.class).putExtra("taskType", "自定义任务")
                        .putExtra("type", 2).putExtra("path", "").putExtra("subject_id", "7").putExtra("taskId", 1)).setup().get();
        awaitRequest("/api/task/TaskCheckInfo");
        assertOnScreen(task.findViewById(R.id.btn_yes));
        assertEquals(View.GONE, task.findViewById(R.id.btn_ok).getVisibility());
        click(task, R.id.btn_yes);
        // The review screen is built from the intent the task screen started, so the extras the
        // task screen chose reach it.
        SubmitTasksActivity screen = Robolectric.buildActivity(SubmitTasksActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        assertEquals("同意", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // In its agree form the review screen hides the score row and the picture slot and asks
        // only for an opinion.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_kpi).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_pic1).getVisibility());
        assertEquals("审核意见", ((TextView) screen.findViewById(R.id.et_count)).getHint().toString());
        type(screen, R.id.et_count, "完成得很好");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/task/TaskCheckResult");

        // pass 2 is the value sent for agreement. check_id comes from the task details reply;
        // subject_id and task_id come from the task screen's intent.
        assertEquals("2", request.fields.get("pass"));
        assertEquals("7", request.fields.get("subject_id"));
        assertEquals("3", request.fields.get("check_id"));
        assertEquals("1", request.fields.get("task_id"));
        assertEquals("完成得很好", request.fields.get("content"));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** A task copied to me offers neither 提交 nor the verdict; my own task in progress offers 提交 alone. */
    @Test
    public void aCopiedTaskOffersNothingToDoAndMyOwnOffersSubmit() throws Exception {
        // One reply body is served for both detail paths, because the type decides which path the
        // screen calls.
        String task = "{\"title\":\"盘点库存\",\"is_ok\":1,\"pid\":\"1\",\"subject_num\":2}";
        serve("/api/task/TaskInfo", task);
        serve("/api/task/MyTaskInfo", task);
        // Type 3 opens the task as a copy, which asks for TaskInfo.
        Intent copied = new Intent(MyApplication.getContext(), TaskInteractiveActivity.class)
                .putExtra("taskType", "自定义任务").putExtra("type", 3).putExtra("taskId", 1);
        TaskInteractiveActivity screen = Robolectric.buildActivity(TaskInteractiveActivity.class, copied).setup().get();
        awaitRequest("/api/task/TaskInfo");
        assertEquals("盘点库存", ((TextView) screen.findViewById(R.id.tv_task_title)).getText().toString());
        // A copy shows neither the button row nor the review section.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_btn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sh).getVisibility());

        // Copying the intent and overriding only type keeps the task id and the task type. So type
        // 1 alone switches to the owner's view, which asks for MyTaskInfo.
        TaskInteractiveActivity mine = Robolectric.buildActivity(TaskInteractiveActivity.class,
                new Intent(copied).putExtra("type", 1)).setup().get();
        awaitRequest("/api/task/MyTaskInfo");
        // The owner sees the submit button but still no review section.
        assertOnScreen(mine.findViewById(R.id.btn_ok));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_sh).getVisibility());
    }
}
