/*
 * Follows one person's employment record. The path starts at the resume's record row, goes to the
 * record's detail, and from there to the rewards list, the colleague evaluations and the KPI
 * history. A second test checks that a record list that fails to load from a person's evaluation
 * tab shows its error row. All replies are served up front. Each step then clicks a view, follows
 * the screen it starts, and waits for that screen's request before reading its rows.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.PersonKPIHistoryAcitivty;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employment track record from the resume and from a person's evaluation tab. */
@RunWith(RobolectricTestRunner.class)
public class TrackRecordJobTest extends StandInJobTest {

    /**
     * Lays out the screen's rv list before asking for a holder, because holders exist only for
     * laid-out children. A position that has no laid-out child gives a null holder, and this
     * method then throws.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recordOpensItsDetailRewardsColleagueEvaluationsAndKpi() throws Exception {
        // The resume reply is the one shared from ResumeOverviewJobTest and is served before
        // openResume builds that screen.
        serve("/api/user/index", ResumeOverviewJobTest.RESUME);
        serve("/api/Workrecord/recordList", "[{\"enterp_name\":\"云帆\",\"relation_id\":\"r3\",\"query_id\":\"u7\",\"entrytime\":\"2019-03\",\"mark\":\"出纳\"}]");
        // The detail list shows one row per section, and the test reads them by index: department
        // from row 0, late count from row 2, a colleague's name from row 6. The section order in
        // the detail list therefore decides these indices. The s_time and e_time values are later
        // passed on unchanged to the rewards request.
        serve("/api/Workrecord/recordInfo", "{\"infoData\":{\"query_id\":\"u7\",\"enterp_id\":\"e5\",\"enterp_name\":\"云帆\",\"team_name\":\"财务部\","
                + "\"mark\":\"出纳\",\"s_time\":\"1551398400\",\"e_time\":\"1583020800\"},\"signData\":{\"lateCount\":\"2\"},\"logPjData\":{},"
                + "\"rewardsData\":{\"awardCount\":\"1\"},\"dimissionPjData\":{\"content\":\"\"},\"kpiList\":{\"query_id\":\"u7\",\"kpiNums\":\"88\"},"
                + "\"matePjData\":{\"realname\":\"李雷\",\"content\":\"靠谱\",\"evaluate_total\":2}}");
        serve("/api/Workrecord/rewardsRecordList", "[{\"addtime\":\"2019-06-01\",\"content\":\"季度之星\"}]");
        serve("/api/Workrecord/matePjList", "[{\"realname\":\"李雷\",\"content\":\"靠谱\"},{\"realname\":\"韩梅梅\",\"content\":\"认真\"}]");
        MyDetailActivity resume = ResumeOverviewJobTest.openResume();
        awaitRequest("/api/user/index");
        click(resume, R.id.rl_cyjl);
        TrackRecordActivity records = follow(resume, TrackRecordActivity.class);
        assertEquals("u7", awaitRequest("/api/Workrecord/recordList").fields.get("query_id"));
        // Row 0 shows the record's enterprise and its mark.
        View record = row(records, 0);
        assertEquals("云帆", text(record, R.id.tv_company));
        assertEquals("出纳", text(record, R.id.tv_job));

        record.performClick();
        EmploymentDetailActivity detail = follow(records, EmploymentDetailActivity.class);
        // The detail request carries the clicked record's query_id and relation_id.
        BackendStandIn.Request sent = awaitRequest("/api/Workrecord/recordInfo");
        assertEquals("u7", sent.fields.get("query_id"));
        assertEquals("r3", sent.fields.get("relation_id"));
        assertEquals("财务部", text(row(detail, 0), R.id.tv_depart));
        assertEquals("2", text(row(detail, 2), R.id.tv_lateNum));
        assertEquals("李雷", text(row(detail, 6), R.id.tv_name));

        // Row 3's reward area opens the rewards list. Its request copies enterp_id, s_time and
        // e_time from the detail reply and adds types 1.
        row(detail, 3).findViewById(R.id.ll_reward).performClick();
        TrackRewardListActivity rewards = follow(detail, TrackRewardListActivity.class);
        sent = awaitRequest("/api/Workrecord/rewardsRecordList");
        assertEquals("e5", sent.fields.get("enterp_id"));
        assertEquals("1", sent.fields.get("types"));
        assertEquals("1551398400", sent.fields.get("s_time"));
        assertEquals("1583020800", sent.fields.get("e_time"));
        assertEquals("奖励", text(rewards, R.id.tv_center_titlebar2));
        assertEquals("季度之星", text(row(rewards, 0), R.id.tv_content));

        // Row 7's more link opens the colleague evaluations starting at page 1, and row 1 there is
        // the second served evaluation.
        row(detail, 7).findViewById(R.id.tv_lookMorePraise).performClick();
        RecordTheEvaluationActivity mates = follow(detail, RecordTheEvaluationActivity.class);
        sent = awaitRequest("/api/Workrecord/matePjList");
        assertEquals("e5", sent.fields.get("enterp_id"));
        assertEquals("1", sent.fields.get("page"));
        assertEquals("韩梅梅", text(row(mates, 1), R.id.tv_name));

        // Row 4's KPI area starts the KPI history with the record's query_id passed as queryId.
        // Only the intent is checked; that screen is never built.
        row(detail, 4).findViewById(R.id.rl_kpi).performClick();
        Intent kpi = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonKPIHistoryAcitivty.class.getName(), kpi.getComponent().getClassName());
        assertEquals("u7", kpi.getStringExtra("queryId"));
    }

    @Test
    public void recordThatFailsToLoadFromTheEvaluationTabShowsTheErrorView() throws Exception {
        // The person's info loads normally, but the record list answers with a non-zero code and a
        // null result.
        serve("/api/qianlm/getQianlmInfo", "{\"UserArr\":{\"realname\":\"王芳\"},\"keywordArr\":{},\"IntenArr\":{\"hopeposition\":\"会计\"},"
                + "\"EvaluateArr\":{},\"img_url\":[]}");
        serve("/api/Workrecord/recordList", "{\"code\":4,\"message\":\"无权查看\",\"result\":null}");
        Intent intent = new Intent(MyApplication.getContext(), QlmDetailActivity.class).putExtra("query_id", "q9");
        QlmDetailActivity person = Robolectric.buildActivity(QlmDetailActivity.class, intent).setup().get();
        awaitRequest("/api/qianlm/getQianlmInfo");
        // The evaluation tab is opened first so that the track-record row clicked next is the one
        // inside that tab.
        click(person, R.id.tv_operation2);
        click(person, R.id.rl_track_record);
        TrackRecordActivity records = follow(person, TrackRecordActivity.class);
        assertEquals("q9", awaitRequest("/api/Workrecord/recordList").fields.get("query_id"));
        // The failed load leaves one row at position 0, and that row holds the failure text.
        assertTrue(shadowOf(row(records, 0)).innerText().contains("加载失败"));
    }
}
