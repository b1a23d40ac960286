package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Talent detail: a collected talent opened from "my collection", uncollected, invited to a chosen position; its evaluations. */
@RunWith(RobolectricTestRunner.class)
public class TalentDetailJobTest extends StandInJobTest {

    @Before
    public void signIn() {
        AppPreferences.getInstance().setUserId("u7");
        AppPreferences.getInstance().setEnterpId("e1");
    }

    /**
     * The certification number goes unchanged into enterp_rzstatus; the tests use 3 as a value
     * that lets an invitation go out and 1 as one that stops it.
     */
    private void serveTalent(int certification) throws Exception {
        serve("/api/qianlm/getQianlmInfo", "{\"keywordArr\":{\"k_name\":\"小赵\",\"k_hopeposition\":\"仓管\"},\"IntenArr\":{\"hopeposition\":\"仓管\"},\"UserArr\":{\"username\":\"zhao\"},"
                + "\"is_collection\":1,\"is_positioninvite\":true,\"enterp_rzstatus\":" + certification + ",\"img_url\":[],"
                + "\"EvaluateArr\":{\"mateEvaluateNums\":2,\"boleEvaluateNums\":1,\"EvaluateInfo\":{\"realname\":\"王经理\",\"content\":\"踏实\"}}}");
    }

    /** "My collection", talent tab, first row: the detail of a talent the enterprise (certified as given) has collected. */
    private QlmDetailActivity openCollectedTalent(int certification) throws Exception {
        serve("/api/collect/getCollectListInfo", "[{\"user_id\":\"q7\",\"nickname\":\"小赵\",\"is_collection\":1}]");
        serveTalent(certification);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        awaitRequest("/api/collect/getCollectListInfo");
        // The second fragment of the collection screen holds the talents, and its first row is the
        // served entry with user_id "q7".
        RecyclerView talents = (RecyclerView) collection.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        row(talents, 0).performClick();
        QlmDetailActivity detail = follow(collection, QlmDetailActivity.class);
        // The row's user_id must come back as the detail request's query_id.
        assertEquals("q7", awaitRequest("/api/qianlm/getQianlmInfo").fields.get("query_id"));
        assertEquals("小赵", text(detail, R.id.tv_name));
        return detail;
    }

    /** Each tab is labelled after what it shows: tab 2 the job intention, KPI and record rows, tab 4 the colleagues' and boles' evaluations. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCollectedTalentIsUncollectedAndInvitedToAChosenPosition() throws Exception {
        QlmDetailActivity detail = openCollectedTalent(3);
        for (int id : new int[] {R.id.tv_name, R.id.tv_operation1, R.id.tv_operation4, R.id.tv_sendwant}) assertOnScreen(detail.findViewById(id));
        assertEquals(Arrays.asList("基本信息", "职场信息", "工作经历", "评价数据"), Arrays.asList(text(detail, R.id.tv_operation1),
                text(detail, R.id.tv_operation2), text(detail, R.id.tv_operation3), text(detail, R.id.tv_operation4)));
        click(detail, R.id.tv_operation2);
        assertEquals("仓管", text(detail, R.id.tv_expected_position));
        assertOnScreen(detail.findViewById(R.id.tv_expected_position));
        assertOnScreen(detail.findViewById(R.id.rl_kpi));
        // On tab 2 the evaluation buttons are absent from the view tree, not just hidden, so each
        // tab replaces the content below it.
        assertNull(detail.findViewById(R.id.btn_colleagues_pingjia));
        savePicture(detail, "talent-detail-tab2");
        click(detail, R.id.tv_operation4);
        assertOnScreen(detail.findViewById(R.id.btn_colleagues_pingjia));
        assertOnScreen(detail.findViewById(R.id.btn_bole_pingjia));
        assertNull(detail.findViewById(R.id.tv_expected_position));
        savePicture(detail, "talent-detail-tab4");
        click(detail, R.id.iv_editor_titlebar1);
        // The served talent is already collected, so the star sends status "1" and the toast
        // confirms the removal.
        BackendStandIn.Request collect = awaitRequest("/api/collect/CollectInfoOperation");
        assertEquals("q7", collect.fields.get("query_id"));
        assertEquals("1", collect.fields.get("status"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        // Positions are served before the invite button is tapped, because that tap fetches them.
        serve("/api/posi/getPosiList", "[{\"posi_id\":\"p1\",\"name\":\"仓管\"},{\"posi_id\":\"p2\",\"name\":\"司机\"}]");
        assertEquals("向TA发送职位意向", text(detail, R.id.tv_sendwant));
        click(detail, R.id.tv_sendwant);
        assertEquals("e1", awaitRequest("/api/posi/getPosiList").fields.get("enterp_id"));
        ListView positions = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_picker);
        // Clicks the second picker row, so the invitation must carry its posi_id "p2".
        shadowOf(positions).performItemClick(1);
        BackendStandIn.Request invite = awaitRequest("/api/posi/PosiInviteInfo");
        assertEquals("q7", invite.fields.get("query_id"));
        assertEquals("p2", invite.fields.get("posi_id"));
        assertEquals("e1", invite.fields.get("enterp_id"));
        assertEquals("职位邀约已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUncertifiedEnterpriseCannotInvite() throws Exception {
        // With certification 1 the invite button warns and stops before any position fetch.
        QlmDetailActivity detail = openCollectedTalent(1);
        click(detail, R.id.tv_sendwant);
        assertEquals("企业未认证，请认证", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/api/posi/getPosiList")));
    }

    /** A refused load leaves the labelled retry row, and tapping it loads the talent. */
    @Test
    public void aRefusedLoadIsRetriedFromItsRow() throws Exception {
        // The answer carries a nonzero code and a null result, which the screen must treat as a
        // failed load.
        serve("/api/qianlm/getQianlmInfo", "{\"code\":1,\"message\":\"网络繁忙\",\"result\":null}");
        // Built directly with a query_id extra, the detail screen needs no collection screen
        // before it.
        QlmDetailActivity detail = Robolectric.buildActivity(QlmDetailActivity.class,
                new android.content.Intent().putExtra("query_id", "q7")).setup().get();
        awaitRequest("/api/qianlm/getQianlmInfo");
        View retry = detail.findViewById(R.id.ll_errorView);
        assertOnScreen(retry);
        assertEquals("加载失败，点击重试", ((TextView) ((ViewGroup) retry).getChildAt(0)).getText().toString());
        // The real talent is served only after the failure, so the retry's fetch reads it.
        serveTalent(3);
        retry.performClick();
        // The failed request is already recorded, so this waits for the retry's own request.
        awaitAnother("/api/qianlm/getQianlmInfo");
        assertEquals("小赵", text(detail, R.id.tv_name));
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void theEvaluationTabLeadsToAllEvaluations() throws Exception {
        QlmDetailActivity detail = openCollectedTalent(3);
        click(detail, R.id.tv_operation4);
        // The colleague count in the button comes from the detail's mateEvaluateNums, 2.
        assertEquals("同事评价(2)", text(detail, R.id.btn_colleagues_pingjia));
        // Served only after the detail has loaded, so only the all-evaluations screen reads this
        // answer.
        serve("/api/evaluate/getUserEvaluateList", "{\"mateEvaluateNums\":\"1\",\"EvaluateArr\":[{\"realname\":\"李四\",\"content\":\"靠谱\"}]}");
        click(detail, R.id.tv_lookMore);
        AllEvaluationActivity all = follow(detail, AllEvaluationActivity.class);
        assertEquals("q7", awaitRequest("/api/evaluate/getUserEvaluateList").fields.get("query_id"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/evaluate/getEnterpEvaluateUserList")
                && "q7".equals(r.fields.get("query_id"))));
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) all.findViewById(R.id.tablayout);
        // The tab shows the list answer's count, 1, not the detail's 2, so the new screen labels
        // its tab from its own fetch.
        assertEquals("同事评价(1)", tabs.getTabAt(0).getText().toString());
    }
}
