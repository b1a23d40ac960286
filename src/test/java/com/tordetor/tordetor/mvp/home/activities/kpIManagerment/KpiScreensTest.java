package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KpiScreensTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new BackendStandIn(0, data.getRoot()).start();
        ApiEndpoints.customBaseUrl = "http://127.0.0.1:" + server.port();
        MyApplication.token = "u7";
        MyApplication.userId = "u7";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void serve(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private BackendStandIn.Request recorded(String path) {
        for (BackendStandIn.Request request : server.requests()) {
            if (request.path.equals(path)) return request;
        }
        return null;
    }

    private void awaitRecorded(final String path) throws Exception {
        waitFor(() -> recorded(path) != null);
    }

    private static View row(RecyclerView ry, int position, int id) {
        ry.measure(0, 0);
        ry.layout(0, 0, 480, 2000);
        return ry.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Job 72: a standard's items are listed, new items are added within the weight left. */
    @Test
    public void standardListsItemsAndAddsNewItemsWithinRemainingWeight() throws Exception {
        serve("/api/kpi/getKpiInfo", "{\"score\":30,\"checkNums\":\"已审2次\",\"is_operation\":true,"
                + "\"listArr\":[{\"kpi_id\":5,\"title\":\"出勤\",\"proportion\":\"30\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardKPIActivity.class)
                .putExtra("list_id", "L1").putExtra("teamId", "T1");
        final StandardKPIActivity standard = Robolectric.buildActivity(StandardKPIActivity.class, intent).setup().get();
        waitFor(() -> "已审2次".equals(standard.tvCheckPeople.getText().toString()));
        assertEquals("L1", recorded("/api/kpi/getKpiInfo").fields.get("list_id"));
        assertEquals(1, standard.ry.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, standard.llController.getVisibility());

        standard.findViewById(R.id.tv_add).performClick();
        Intent next = shadowOf(standard).getNextStartedActivity();
        final AddKPIIteamActivity add = Robolectric.buildActivity(AddKPIIteamActivity.class, next).setup().get();
        assertEquals("您还剩下70.0%权重", add.tvState.getText().toString());

        ((EditText) row(add.ry, 0, R.id.et_title)).setText("质量");
        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("80");
        add.tvRightTitlebar2.performClick();
        assertEquals("请设置合适的权重", ShadowToast.getTextOfLatestToast());

        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("40");
        shadowOf(Looper.getMainLooper()).idle();
        add.tvRightTitlebar2.performClick();
        awaitRecorded("/api/kpi/KpiInfoadd");
        BackendStandIn.Request request = recorded("/api/kpi/KpiInfoadd");
        assertEquals("L1", request.fields.get("list_id"));
        assertTrue(request.fields.get("listArr").contains("\"title\":\"质量\""));
        assertTrue(request.fields.get("listArr").contains("\"proportion\":\"40\""));
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 69: an item's score is raised within its total, with a reason. */
    @Test
    public void itemScoreIsRaisedWithinItsTotal() throws Exception {
        serve("/api/kpi/setKpisinglecheck", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemKPIOperationActivity.class)
                .putExtra("kpiId", "5").putExtra("nowNum", 8f).putExtra("totalNum", 10f)
                .putExtra("name", "张三").putExtra("content", "出勤");
        final ItemKPIOperationActivity item = Robolectric.buildActivity(ItemKPIOperationActivity.class, intent).setup().get();
        assertEquals("张三", item.tvCenterTitlebar2.getText().toString());
        assertEquals("8.0", item.tvNowNum.getText().toString());

        item.etScore.setText("2.5");
        item.tvRightTitlebar2.performClick();
        assertEquals("加分不能超过总分值", ShadowToast.getTextOfLatestToast());

        item.etScore.setText("2");
        item.etContent.setText("全勤");
        shadowOf(Looper.getMainLooper()).idle();
        item.tvRightTitlebar2.performClick();
        awaitRecorded("/api/kpi/setKpisinglecheck");
        BackendStandIn.Request request = recorded("/api/kpi/setKpisinglecheck");
        assertEquals("5", request.fields.get("kpi_id"));
        assertEquals("2", request.fields.get("types"));
        assertEquals("2.0", request.fields.get("score"));
        assertEquals("全勤", request.fields.get("content"));
        waitFor(item::isFinishing);
    }

    /** Job 69: the overall review sends the item scores and the comment. */
    @Test
    public void overallReviewSubmitsScoresAndComment() throws Exception {
        serve("/api/kpi/getUserKpiInfo", "{\"list_id\":\"L1\",\"team_id\":12,\"userArr\":{\"realname\":\"张三\","
                + "\"position\":\"工程师\",\"scorenums\":\"80\",\"img_url\":\"\"},"
                + "\"checkList\":[{\"kpi_id\":5,\"title\":\"出勤\",\"score\":\"30\",\"proportion\":\"30\"}]}");
        serve("/api/kpi/setKpiMonthcheck", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralAssessmentActivity.class)
                .putExtra("queryId", "q9").putExtra("years", "2026").putExtra("month", "11");
        final GeneralAssessmentActivity review = Robolectric.buildActivity(GeneralAssessmentActivity.class, intent).setup().get();
        waitFor(() -> "张三".equals(review.tvName.getText().toString()));
        assertEquals("80", review.tvTotalScore.getText().toString());

        review.etContent.setText("表现良好");
        review.tvRightTitlebar2.performClick();
        awaitRecorded("/api/kpi/setKpiMonthcheck");
        BackendStandIn.Request request = recorded("/api/kpi/setKpiMonthcheck");
        assertEquals("q9", request.fields.get("query_id"));
        assertEquals("表现良好", request.fields.get("content"));
        assertEquals("2", request.fields.get("is_end"));
        assertTrue(request.fields.get("listArr").contains("出勤"));
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    /** A server error while loading a record's detail shows the error view. */
    @Test
    public void recordDetailShowsErrorViewOnServerError() throws Exception {
        serve("/api/kpi/getKpisingleinfoListInfo", "{\"code\":5,\"message\":\"无记录\",\"result\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KPIRecordDetailActivity.class)
                .putExtra("listId", "r1").putExtra("name", "张三");
        final KPIRecordDetailActivity detail = Robolectric.buildActivity(KPIRecordDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.llErrorView.getVisibility() == View.VISIBLE);
        assertEquals("r1", recorded("/api/kpi/getKpisingleinfoListInfo").fields.get("list_id"));
        assertFalse(detail.isFinishing());
    }
}
