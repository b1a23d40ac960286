/*
 * Exercises the KPI screens against responses served per path. waitFor idles the main looper until
 * a condition holds, recorded finds the first request sent to a path, and row and clickRow lay out
 * a RecyclerView before reaching a holder's views. openKpiHome builds KPIAssessmentActivity with
 * KPI enabled and waits for its nine entries. Most tests start there and follow each started
 * intent into the next screen, passing ids such as team, list and query ids along the chain. Each
 * test checks the fields sent and the toasts shown.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KpiScreensTest extends StandInJobTest {
    @Before
    public void signIn() {
        // Static user id read by the screens; set before each test so that requests such as
        // getUserKpiInfoList send u7.
        MyApplication.userId = "u7";
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls at most 250 times, 20 ms apart (about five seconds), idling the main looper
        // between checks; the final assertTrue makes a timeout fail the test instead of continuing
        // silently.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Returns the earliest request to the path in server.requests() order, or null if none was
     * sent, so repeated calls keep returning that first request even after more are sent.
     */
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
        // Measuring with 0,0 and laying out at 480 by 2000 gives the list room to bind holders for
        // the first rows; a position outside that range has no holder, and the lookup then fails
        // with a NullPointerException.
        ry.measure(0, 0);
        ry.layout(0, 0, 480, 2000);
        return ry.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A department's standard is added, gets items within the weight left, and people to assess. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void standardIsAddedAndGetsItemsWithinRemainingWeight() throws Exception {
        // An empty listArr with is_operation true lets the add-standard button show on an empty
        // list.
        serve("/api/kpi/getKpiListInfo", "{\"is_operation\":true,\"listArr\":[]}");
        // list_id L1 from the add response is the id the standard screen later loads with.
        serve("/api/kpi/KpiListInfoAdd", "{\"list_id\":\"L1\"}");
        // score 30 is the weight already used, which leaves 70 for new items.
        serve("/api/kpi/getKpiInfo", "{\"score\":30,\"checkNums\":\"已审2次\",\"is_operation\":true,"
                + "\"listArr\":[{\"kpi_id\":5,\"title\":\"出勤\",\"proportion\":\"30\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheKpiListActivity.class).putExtra("teamId", "T1");
        final TheKpiListActivity list = Robolectric.buildActivity(TheKpiListActivity.class, intent).setup().get();
        awaitRecorded("/api/kpi/getKpiListInfo");
        // The add button only becomes visible once the list response has been handled, so it is
        // waited for before clicking.
        waitFor(() -> list.tvAddStand.getVisibility() == View.VISIBLE);
        assertEquals("T1", recorded("/api/kpi/getKpiListInfo").fields.get("team_id"));

        list.tvAddStand.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must show its title, name field and two buttons.
        assertDialogShown(list, dialog, "kpi-standard-dialog", R.id.title, R.id.et_phone, R.id.btn_cancel, R.id.btn_confirm);
        assertEquals("名称", String.valueOf(((EditText) dialog.findViewById(R.id.et_phone)).getHint()));
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("研发标准");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitRecorded("/api/kpi/KpiListInfoAdd");
        assertEquals("研发标准", recorded("/api/kpi/KpiListInfoAdd").fields.get("title"));
        // Waits until the adapter holds the one new standard, which is added locally after the add
        // request succeeds.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.ry.getAdapter()).getData().size() == 1);
        // Adapter position 1 holds the single data item, one place after position 0.
        TextView title = (TextView) row(list.ry, 1, R.id.tv_title);
        assertEquals("研发标准", title.getText().toString());

        ((View) title.getParent()).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        final StandardKPIActivity standard = Robolectric.buildActivity(StandardKPIActivity.class, next).setup().get();
        waitFor(() -> "已审2次".equals(standard.tvCheckPeople.getText().toString()));
        assertEquals("L1", recorded("/api/kpi/getKpiInfo").fields.get("list_id"));
        assertEquals(1, standard.ry.getAdapter().getItemCount());

        standard.findViewById(R.id.tv_add).performClick();
        final AddKPIIteamActivity add = Robolectric.buildActivity(AddKPIIteamActivity.class,
                shadowOf(standard).getNextStartedActivity()).setup().get();
        // The remaining weight is 100 minus the served score of 30, shown with one decimal as
        // 70.0.
        assertEquals("您还剩下70.0%权重", add.tvState.getText().toString());
        assertEquals("KPI考核名称 权重", ((EditText) row(add.ry, 0, R.id.et_title)).getHint() + " " + ((EditText) row(add.ry, 0, R.id.et_weight)).getHint());

        ((EditText) row(add.ry, 0, R.id.et_title)).setText("质量");
        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("80");
        // 80 is more than the 70 left, so submitting only toasts and sends nothing.
        add.tvRightTitlebar2.performClick();
        assertEquals("请设置合适的权重", ShadowToast.getTextOfLatestToast());

        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("40");
        // Idling after the text change lets anything it posted run before the submit reads the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        // The first valid submit gets an error reply, so the screen must stay open and allow
        // another try.
        serve("/api/kpi/KpiInfoadd", "{\"code\":5,\"message\":\"服务器忙\",\"result\":null}");
        add.tvRightTitlebar2.performClick();
        awaitRequest("/api/kpi/KpiInfoadd");
        // Serving an empty body for the same path lets the next submit succeed.
        serve("/api/kpi/KpiInfoadd", "{}");
        add.tvRightTitlebar2.performClick();
        // This returns at once because the failed attempt is already recorded, so recorded below
        // gives that first attempt, which carries the same list id and items.
        awaitRecorded("/api/kpi/KpiInfoadd");
        BackendStandIn.Request request = recorded("/api/kpi/KpiInfoadd");
        assertEquals("L1", request.fields.get("list_id"));
        assertTrue(request.fields.get("listArr").contains("\"title\":\"质量\""));
        assertTrue(request.fields.get("listArr").contains("\"proportion\":\"40\""));
        // The screen finishes only after a successful submit; the toast is checked once it has
        // finished.
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(awaitRequest("/api/kpi/KpiInfoadd").fields.get("listArr").contains("\"title\":\"质量\""));

        // Two team members are served; the second is the one selected, to check that is_selectd is
        // set per row.
        serve("/api/kpi/getKpiTeamUserInfo", "[{\"query_id\":\"u21\",\"realname\":\"李雷\",\"position\":\"工程师\",\"title\":\"组员\"},"
                + "{\"query_id\":\"u22\",\"realname\":\"韩梅\",\"position\":\"设计师\",\"title\":\"组长\"}]");
        standard.findViewById(R.id.ll_checkPeople).performClick();
        final CheckedKpiPeopleActivity people = Robolectric.buildActivity(CheckedKpiPeopleActivity.class,
                shadowOf(standard).getNextStartedActivity()).setup().get();
        awaitRecorded("/api/kpi/getKpiTeamUserInfo");
        // The team id T1 has been carried from the list intent through the standard screen to the
        // people screen.
        assertEquals("T1", recorded("/api/kpi/getKpiTeamUserInfo").fields.get("team_id"));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) people.ry.getAdapter()).getData().size() == 2);
        assertEquals("韩梅", ((TextView) row(people.ry, 1, R.id.tv_realname)).getText().toString());
        // Selecting position 1 marks 韩梅 (u22) only, which the checkstaff array must reflect.
        clickRow(people.ry, 1);
        people.btnSubmit.performClick();
        awaitRecorded("/api/kpi/setCheckStaff");
        assertEquals("L1", recorded("/api/kpi/setCheckStaff").fields.get("list_id"));
        // checkstaff lists every member in order with a selection flag, not just the selected
        // ones.
        JsonArray staff = new JsonParser().parse(recorded("/api/kpi/setCheckStaff").fields.get("checkstaff")).getAsJsonArray();
        assertEquals("u21", staff.get(0).getAsJsonObject().get("query_id").getAsString());
        assertFalse(staff.get(0).getAsJsonObject().get("is_selectd").getAsBoolean());
        assertEquals("u22", staff.get(1).getAsJsonObject().get("query_id").getAsString());
        assertTrue(staff.get(1).getAsJsonObject().get("is_selectd").getAsBoolean());
        waitFor(people::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    private KPIAssessmentActivity openKpiHome() throws Exception {
        // is_Kpisetpowers true makes the settings icon visible, and is_checkKpiList is part of the
        // enabled state the home screen needs for its entries.
        serve("/api/kpi/enterpriseKpi", "{\"is_kpiOpen\":true,\"is_setupKpi\":true,\"is_checkKpiList\":true,"
                + "\"kpiNums\":85,\"monthNums\":1,\"enterp_id\":\"e1\",\"is_Kpisetpowers\":true}");
        serve("/api/kpi/oweKpiScore", "{\"oweKpiNums\":\"5\"}");
        final KPIAssessmentActivity home = Robolectric.buildActivity(KPIAssessmentActivity.class).setup().get();
        // Waits until the home grid holds nine entries and the owed-score text is filled, since
        // the two arrive from separate requests.
        waitFor(() -> home.ry.getAdapter().getItemCount() == 9 && home.tv_owe_kpi.getText().length() > 0);
        // oweKpiNums "5" is shown inside a fixed text with a trailing space.
        assertEquals("本月待扣分值 5 分 ", home.tv_owe_kpi.getText().toString());
        return home;
    }

    private static void clickRow(RecyclerView ry, int position) {
        // Same layout pass as row, so the holder exists before its item view is clicked.
        ry.measure(0, 0);
        ry.layout(0, 0, 480, 2000);
        ry.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Items whose weights, with a decimal place, add up to more than the weight left are refused until one is deleted. */
    @Test
    public void aDeletedItemTakesItsWeightOutOfTheTotal() throws Exception {
        // score 30 with no items leaves 70 to spread over new items.
        serve("/api/kpi/getKpiInfo", "{\"score\":30,\"is_operation\":true,\"listArr\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardKPIActivity.class).putExtra("list_id", "L1");
        final StandardKPIActivity standard = Robolectric.buildActivity(StandardKPIActivity.class, intent).setup().get();
        // The controller row appears once the standard has loaded, which is when the add button
        // can be used.
        waitFor(() -> standard.llController.getVisibility() == View.VISIBLE);
        click(standard, R.id.tv_add);
        AddKPIIteamActivity add = follow(standard, AddKPIIteamActivity.class);
        ((EditText) row(add.ry, 0, R.id.et_title)).setText("质量");
        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("35.5");
        // The second item is added only after the first has a title and a weight of 35.5.
        click(add, R.id.tv_add);
        ((EditText) row(add.ry, 0, R.id.et_title)).setText("效率");
        ((EditText) row(add.ry, 0, R.id.et_weight)).setText("35.5");
        // Both items carry 35.5, so their sum is 71.0, over the 70 left, and the submit is
        // refused.
        click(add, R.id.tv_right_titlebar2);
        assertEquals("请设置合适的权重", ShadowToast.getTextOfLatestToast());

        // Deleting one item leaves a total of 35.5, which fits, so the next submit is sent.
        row(add.ry, 0, R.id.iv_delete).performClick();
        click(add, R.id.tv_right_titlebar2);
        awaitRecorded("/api/kpi/KpiInfoadd");
        // The sent array holds the one item left, and its weight keeps the decimal as "35.5".
        assertEquals(1, new JsonParser().parse(recorded("/api/kpi/KpiInfoadd").fields.get("listArr")).getAsJsonArray().size());
        assertTrue(recorded("/api/kpi/KpiInfoadd").fields.get("listArr").contains("\"proportion\":\"35.5\""));
    }

    @Test
    public void managerScoresAnItemOfAPersonFromKpiHome() throws Exception {
        // types "1" on the department is served so the people list can be requested with status 1.
        serve("/api/kpi/getDepartList", "[{\"g_id\":\"g1\",\"g_name\":\"研发部\",\"types\":\"1\"}]");
        serve("/api/kpi/getUserMonthlyKpiList", "[{\"query_id\":\"q9\",\"realname\":\"张三\",\"img_url\":\"\",\"years\":\"2026\",\"month\":\"11\"}]");
        // The item has score 8 out of proportion 10, which bounds what can be added to it.
        serve("/api/kpi/getUserKpiInfo", "{\"list_id\":\"L1\",\"checkArr\":[],\"is_operation\":true,\"userArr\":{\"realname\":\"张三\","
                + "\"position\":\"工程师\",\"scorenums\":\"80\",\"img_url\":\"\"},"
                + "\"checkList\":[{\"kpi_id\":\"5\",\"title\":\"出勤\",\"score\":\"8\",\"proportion\":\"10\"}]}");
        serve("/api/kpi/setKpisinglecheck", "{}");
        KPIAssessmentActivity home = openKpiHome();

        // Home entry 4 opens the department list.
        clickRow(home.ry, 4);
        final KPIDepartMentActivity departments = Robolectric.buildActivity(KPIDepartMentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> departments.ry.getAdapter().getItemCount() == 1);
        clickRow(departments.ry, 0);
        final KPIPeopleActivity people = Robolectric.buildActivity(KPIPeopleActivity.class,
                shadowOf(departments).getNextStartedActivity()).setup().get();
        awaitRecorded("/api/kpi/getUserMonthlyKpiList");
        BackendStandIn.Request listed = recorded("/api/kpi/getUserMonthlyKpiList");
        // status and g_id come from the department row tapped.
        assertEquals("1", listed.fields.get("status"));
        assertEquals("g1", listed.fields.get("g_id"));
        // Waits for the refresh to end so that the row exists before it is tapped.
        waitFor(() -> !people.swipeLayout.isRefreshing());
        clickRow(people.ry, 0);
        final KPICheckDetailActivity detail = Robolectric.buildActivity(KPICheckDetailActivity.class,
                shadowOf(people).getNextStartedActivity()).setup().get();
        waitFor(() -> "张三".equals(detail.tvName.getText().toString()));
        assertEquals("q9", recorded("/api/kpi/getUserKpiInfo").fields.get("query_id"));

        // The edit icon of the first check item opens that item's scoring screen for the person.
        row(detail.ry, 0, R.id.iv_edit).performClick();
        final ItemKPIOperationActivity item = Robolectric.buildActivity(ItemKPIOperationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("张三", item.tvCenterTitlebar2.getText().toString());
        // The current score "8" is shown as a float, 8.0.
        assertEquals("8.0", item.tvNowNum.getText().toString());

        item.etScore.setText("2.5");
        item.tvRightTitlebar2.performClick();
        // With 8.0 out of a proportion of 10, adding 2.5 is refused with a toast and nothing is
        // sent.
        assertEquals("加分不能超过总分值", ShadowToast.getTextOfLatestToast());

        item.etScore.setText("2");
        item.etContent.setText("全勤");
        // Idling lets the new score and comment settle before the submit reads them.
        shadowOf(Looper.getMainLooper()).idle();
        item.tvRightTitlebar2.performClick();
        awaitRecorded("/api/kpi/setKpisinglecheck");
        BackendStandIn.Request request = recorded("/api/kpi/setKpisinglecheck");
        assertEquals("5", request.fields.get("kpi_id"));
        assertEquals("2", request.fields.get("types"));
        // 2 is accepted (8 plus 2 equals the proportion of 10) and is sent as "2.0", along with
        // types "2" and the comment.
        assertEquals("2.0", request.fields.get("score"));
        assertEquals("全勤", request.fields.get("content"));
        waitFor(item::isFinishing);
    }

    /** From the KPI home one's own history is listed by year and a month's check opens; the company's people are summed up by month. */
    @Test
    public void ownKpiHistoryListsYearsAndOpensAMonth() throws Exception {
        // startyear 2025 and endyear 2026 give the year spinner two entries.
        serve("/api/kpi/getUserKpiInfoList", "{\"startyear\":2025,\"endyear\":2026,\"listArr\":[{\"query_id\":\"u7\","
                + "\"title\":\"11月考核\",\"years\":\"2026\",\"month\":\"11\",\"score\":\"90\"}]}");
        serve("/api/kpi/getUserKpiInfo", "{\"list_id\":\"L1\",\"checkArr\":[],\"userArr\":{\"realname\":\"王五\","
                + "\"position\":\"工程师\",\"scorenums\":\"90\",\"img_url\":\"\"},\"checkList\":[]}");
        KPIAssessmentActivity home = openKpiHome();

        clickRow(home.ry, 1);
        final PersonKPIHistoryAcitivty history = Robolectric.buildActivity(PersonKPIHistoryAcitivty.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> history.spinner.getCount() == 2 && history.recyclerView.getAdapter().getItemCount() == 1);
        // The spinner starts on the last year, 2026.
        assertEquals("2026", history.spinner.getSelectedItem());
        assertEquals("u7", recorded("/api/kpi/getUserKpiInfoList").fields.get("query_id"));

        clickRow(history.recyclerView, 0);
        final KPICheckDetailActivity detail = Robolectric.buildActivity(KPICheckDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        waitFor(() -> "90".equals(detail.tvScore.getText().toString()));
        BackendStandIn.Request request = recorded("/api/kpi/getUserKpiInfo");
        // The history row's year and month are passed on to the detail request.
        assertEquals("2026", request.fields.get("years"));
        assertEquals("11", request.fields.get("month"));

        serve("/api/kpi/getEnterpriseUserKpiList", "[{\"query_id\":\"q9\",\"realname\":\"张三\",\"img_url\":\"\",\"depar_name\":\"研发部\","
                + "\"score\":90,\"oweScore\":5},{\"query_id\":\"q8\",\"realname\":\"李四\",\"img_url\":\"\",\"depar_name\":\"财务部\",\"score\":80}]");
        // Home entry 8 opens the company's people list.
        clickRow(home.ry, 8);
        final KPICompanyPeoplesActivity company = Robolectric.buildActivity(KPICompanyPeoplesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> company.ry.getAdapter().getItemCount() >= 2);
        BackendStandIn.Request summed = recorded("/api/kpi/getEnterpriseUserKpiList");
        assertEquals("1", summed.fields.get("page"));
        // The spinner's selected entry is the year and month that were sent, joined with a dash.
        assertEquals(company.spinner.getSelectedItem(), summed.fields.get("years") + "-" + summed.fields.get("month"));
        assertEquals("张三", ((TextView) row(company.ry, 0, R.id.tv_name)).getText().toString());
        // The shown score is score minus oweScore: 90 minus 5 gives 85.0.
        assertEquals("85.0", ((TextView) row(company.ry, 0, R.id.tv_score)).getText().toString());
        // tv_grade shows the department name of the second person.
        assertEquals("财务部", ((TextView) row(company.ry, 1, R.id.tv_grade)).getText().toString());
    }

    /** A next page of the company's people that fails is asked for again on retry, not skipped. */
    @Test
    public void aFailedPageOfTheCompanysPeopleIsAskedForAgain() throws Exception {
        // Sixteen people on page 1 make the first page full, so the list tries to load page 2,
        // whose path is served with an error.
        serve("/api/kpi/getEnterpriseUserKpiList", "[" + String.join(",", Collections.nCopies(16, "{\"realname\":\"张三\",\"img_url\":\"\",\"score\":90}")) + "]");
        serve("/api/kpi/getEnterpriseUserKpiList.page2", "{\"code\":5,\"message\":\"服务器忙\",\"result\":null}");
        KPIAssessmentActivity home = openKpiHome();
        clickRow(home.ry, 8);
        final KPICompanyPeoplesActivity company = Robolectric.buildActivity(KPICompanyPeoplesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            // Scrolling to position 16 each round brings the footer after the 16 rows into the
            // laid-out range, so its holder can be found once the failure text is shown.
            company.ry.scrollToPosition(16);
            RecyclerView.ViewHolder footer = company.ry.findViewHolderForAdapterPosition(16);
            return footer != null && "加载失败，点击重试".equals(((TextView) footer.itemView).getText().toString());
        });
        // The request count before the tap lets the next recorded request be picked out by its
        // index.
        int before = server.requests().size();
        company.ry.findViewHolderForAdapterPosition(16).itemView.performClick();
        // The retry asks for page 2 again rather than moving on to page 3.
        assertEquals("2", awaitRequest(before + 1).fields.get("page"));
    }

    /** The KPI switch is turned off from the KPI home's settings. */
    @Test
    public void kpiSwitchIsTurnedOffFromKpiHome() throws Exception {
        serve("/api/kpi/setEnterpriseKPi", "{}");
        KPIAssessmentActivity home = openKpiHome();
        // The settings icon shows because the home response grants is_Kpisetpowers.
        assertEquals(View.VISIBLE, home.ivSetting.getVisibility());

        home.ivSetting.performClick();
        final KPISettingActivity setting = Robolectric.buildActivity(KPISettingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        setting.btn.performClick();
        awaitRecorded("/api/kpi/setEnterpriseKPi");
        // The success toast confirms that the switch-off response was handled before going back.
        waitFor(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));

        setting.onBackPressed();
        // Going back from settings after turning KPI off finishes both the settings screen and the
        // KPI home.
        assertTrue(setting.isFinishing());
        assertTrue(home.isFinishing());
    }

    /** The overall review sends the item scores and the comment. */
    @Test
    public void overallReviewSubmitsScoresAndComment() throws Exception {
        // team_id 12 and the one check item are loaded before scoring; the item title must appear
        // in the sent listArr.
        serve("/api/kpi/getUserKpiInfo", "{\"list_id\":\"L1\",\"checkArr\":[],\"team_id\":12,\"userArr\":{\"realname\":\"张三\","
                + "\"position\":\"工程师\",\"scorenums\":\"80\",\"img_url\":\"\"},"
                + "\"checkList\":[{\"kpi_id\":5,\"title\":\"出勤\",\"score\":\"30\",\"proportion\":\"30\"}]}");
        serve("/api/kpi/setKpiMonthcheck", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralAssessmentActivity.class)
                .putExtra("queryId", "q9").putExtra("years", "2026").putExtra("month", "11");
        final GeneralAssessmentActivity review = Robolectric.buildActivity(GeneralAssessmentActivity.class, intent).setup().get();
        waitFor(() -> "张三".equals(review.tvName.getText().toString()));
        assertEquals("80", review.tvTotalScore.getText().toString());

        review.rb2.performClick();
        // Picking the option rb2 starts a chooser, whose result is fed back by hand as a StaffBean
        // for u30.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), ResultCodes.RESULT_CHOOSE,
                new Intent().putExtra("choose", new Gson().fromJson("{\"user_id\":\"u30\",\"realname\":\"李雷\"}", StaffBean.class)));
        review.rb3.performClick();
        // The chooser started by rb3 is cancelled, so no second person is set.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        review.tvRightTitlebar2.performClick();
        // Submitting with only one person chosen is refused with a toast.
        assertEquals("请选择考核和核准人", ShadowToast.getTextOfLatestToast());
        // Switching to rb1 lets the submit go through without choosing people.
        review.rb1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        review.etContent.setText("表现良好");
        review.tvRightTitlebar2.performClick();
        awaitRecorded("/api/kpi/setKpiMonthcheck");
        BackendStandIn.Request request = recorded("/api/kpi/setKpiMonthcheck");
        assertEquals("q9", request.fields.get("query_id"));
        assertEquals("表现良好", request.fields.get("content"));
        // is_end "2" is the value sent after rb1 is chosen.
        assertEquals("2", request.fields.get("is_end"));
        assertTrue(request.fields.get("listArr").contains("出勤"));
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    /** A server error while loading a record's detail shows the error view. */
    @Test
    public void recordDetailShowsErrorViewOnServerError() throws Exception {
        // code 5 with a null result is an error reply for the record's detail.
        serve("/api/kpi/getKpisingleinfoListInfo", "{\"code\":5,\"message\":\"无记录\",\"result\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KPIRecordDetailActivity.class)
                .putExtra("listId", "r1").putExtra("name", "张三");
        final KPIRecordDetailActivity detail = Robolectric.buildActivity(KPIRecordDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.llErrorView.getVisibility() == View.VISIBLE);
        // The listId extra is sent as list_id; the name extra is not part of the request.
        assertEquals("r1", recorded("/api/kpi/getKpisingleinfoListInfo").fields.get("list_id"));
        // On error the screen stays open and shows its error view instead of closing.
        assertFalse(detail.isFinishing());
    }
}
