package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 73 (publish a task) and 74 (review a task), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends StandInJobTest {
    private TaskReleaseActivity openRelease() {
        return Robolectric.buildActivity(TaskReleaseActivity.class,
                new Intent(MyApplication.getContext(), TaskReleaseActivity.class)).setup().get();
    }

    /** The executors come back from the employee picker the release screen opens, with its result code. */
    private static void pickExecutors(TaskReleaseActivity screen, String... ids) {
        click(screen, R.id.rl_tjzxr);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectEmployeeActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("type", 0));
        shadowOf(screen).receiveResult(picker, 402,
                new Intent().putStringArrayListExtra("strings", new ArrayList<>(Arrays.asList(ids))));
    }

    @Test
    public void taskIsPublishedToTheChosenExecutors() throws Exception {
        serve("/api/task/TaskSendAdd", "{\"task_id\":\"t1\"}");
        TaskReleaseActivity screen = openRelease();
        pickExecutors(screen, "3", "7");
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_tjzxr)).getText().toString());
        type(screen, R.id.ev_title, "盘点库存");
        type(screen, R.id.ev_count, "周五前盘点仓库");
        type(screen, R.id.et_kpi, "5");
        ((TextView) screen.findViewById(R.id.tv_time)).setText("2027-1-5 18:00");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/task/TaskSendAdd");

        assertEquals("盘点库存", request.fields.get("title"));
        assertEquals("周五前盘点仓库", request.fields.get("content"));
        assertEquals("3,7", request.fields.get("subject_id"));
        assertEquals("5", request.fields.get("score"));
        assertEquals("1", request.fields.get("tasktype"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void taskWithoutExecutorsIsRefusedBeforeSending() throws Exception {
        TaskReleaseActivity screen = openRelease();
        type(screen, R.id.ev_title, "盘点库存");

        click(screen, R.id.tv_go);

        assertEquals("请输入添加执行人", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    /** The review screen opens with the extras the task screen's agree button passes. */
    @Test
    public void agreedTaskReviewIsSentWithTheCount() throws Exception {
        serve("/api/task/TaskCheckResult", "{\"task_id\":1}");
        Intent intent = new Intent(MyApplication.getContext(), SubmitTasksActivity.class)
                .putExtra("pass", "2").putExtra("kpiScore", "5").putExtra("name", "李四")
                .putExtra("job", "仓管").putExtra("path", "").putExtra("subjectId", "7")
                .putExtra("checkId", "c3").putExtra("task_id", "1");
        SubmitTasksActivity screen = Robolectric.buildActivity(SubmitTasksActivity.class, intent).setup().get();
        assertEquals("同意", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        type(screen, R.id.et_count, "完成得很好");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/task/TaskCheckResult");

        assertEquals("2", request.fields.get("pass"));
        assertEquals("7", request.fields.get("subject_id"));
        assertEquals("c3", request.fields.get("check_id"));
        assertEquals("1", request.fields.get("task_id"));
        assertEquals("完成得很好", request.fields.get("content"));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
