package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: a company's page opened by its id, and one of its departments opened from the department tab; each tab turned with the page. */
@RunWith(RobolectricTestRunner.class)
public class ShowCompanyJobTest extends StandInJobTest {

    /**
     * Builds the company page straight from an intent carrying the id, the same way the other
     * screens start it.
     */
    private static CompanyDetailsActivity openCompany(String enterpId) {
        Intent intent = new Intent(MyApplication.getContext(), CompanyDetailsActivity.class).putExtra("enterpId", enterpId);
        return Robolectric.buildActivity(CompanyDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void companyIsShownAndADepartmentOpens() throws Exception {
        // rzstatus 2 must show as 认证中. Two departArr entries give 公司部门(2), and one PosiArr entry
        // gives 招聘岗位(1).
        serve("/api/enterp/index", "{\"enterp_id\":12,\"abbreviation\":\"星河科技\",\"industry\":\"互联网\",\"rzstatus\":2,"
                + "\"departArr\":[{\"team_id\":\"t1\",\"name\":\"研发部\"},{\"team_id\":\"t2\",\"name\":\"市场部\"}],"
                + "\"PosiArr\":[{\"posi_id\":\"p1\",\"name\":\"安卓工程师\"}],\"ceo\":[],\"executive\":[],\"bole_user_id\":[],"
                + "\"surveyLists\":{\"title\":\"公司概况\",\"values\":\"做软件\"},\"cultureLists\":[],\"commitment\":\"\"}");
        // One groupsArr entry and two posiArr entries give 部门小组(1) and 招聘岗位(2). The non-empty
        // promise makes tv_check_promise visible.
        serve("/api/depart/index", "{\"team_id\":2,\"name\":\"市场部\",\"promise\":\"客户第一\",\"groupsArr\":[{}],\"posiArr\":[{},{}],"
                + "\"manager_id\":[],\"surveyLists\":{\"title\":\"部门概述\",\"values\":\"拓展客户\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"务实\"}]}");
        CompanyDetailsActivity company = openCompany("12");
        BackendStandIn.Request request = awaitRequest("/api/enterp/index");

        assertEquals("12", request.fields.get("enterp_id"));
        assertEquals("星河科技", text(company, R.id.tv_name));
        assertEquals("互联网", text(company, R.id.tv_company_label));
        assertEquals("认证中", text(company, R.id.tv_isapprove));
        assertEquals("公司部门(2)", text(company, R.id.tv_operation2));
        assertEquals("招聘岗位(1)", text(company, R.id.tv_operation3));
        assertEquals("互联网", text(company, R.id.tv_hylx));
        // The two arrays are paired by index, so each value view's label is the first child of its
        // parent; both must keep the same length and order.
        int[] values = {R.id.tv_hylx, R.id.tv_gsxz, R.id.tv_gsjx, R.id.tv_sbsj, R.id.tv_wxsj, R.id.tv_xzffr, R.id.tv_zzzp, R.id.tv_address, R.id.edit_blgg};
        String[] labels = {"公司行业", "公司性质", "平均薪资", "上班时间", "午休时间", "薪资发放日", "在职/编制", "办公地点", "公司领导"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(labels[i], ((TextView) ((ViewGroup) company.findViewById(values[i]).getParent()).getChildAt(0)).getText().toString());
        }

        click(company, R.id.tv_operation2);
        RecyclerView departments = (RecyclerView) company.findViewById(R.id.rv_department);
        layOut(departments);
        assertEquals("市场部", ((TextView) departments.getChildAt(1).findViewById(R.id.tv_teamname)).getText().toString());
        // The second row is 市场部, t2, so the department request must carry t2 along with company id
        // 12.
        departments.getChildAt(1).performClick();
        Intent next = shadowOf(company).getNextStartedActivity();
        DepartmentDetailActivity department = Robolectric.buildActivity(DepartmentDetailActivity.class, next).setup().get();
        BackendStandIn.Request departRequest = awaitRequest("/api/depart/index");

        assertEquals("12", departRequest.fields.get("enterp_id"));
        assertEquals("t2", departRequest.fields.get("team_id"));
        assertEquals("市场部", text(department, R.id.tv_name));
        assertEquals("部门小组(1)", text(department, R.id.tv_operation3));
        assertEquals("招聘岗位(2)", text(department, R.id.tv_operation4));
        assertEquals(View.VISIBLE, department.findViewById(R.id.tv_check_promise).getVisibility());
    }

    /** A position with a province and no city shows the province alone as its place. */
    @Test
    public void aHiringPositionShowsTheGivenPartOfItsPlace() throws Exception {
        // The position has a province and no city, and its place must read 广东 alone.
        serve("/api/enterp/index", "{\"enterp_id\":12,\"abbreviation\":\"星河科技\",\"departArr\":[],\"PosiArr\":[{\"posi_id\":\"p1\",\"name\":\"安卓工程师\",\"province\":\"广东\"}],"
                + "\"ceo\":[],\"executive\":[],\"bole_user_id\":[],\"surveyLists\":{\"title\":\"公司概况\",\"values\":\"做软件\"},\"cultureLists\":[],\"commitment\":\"\"}");
        CompanyDetailsActivity company = openCompany("12");
        awaitRequest("/api/enterp/index");
        click(company, R.id.tv_operation3);
        assertEquals("广东", text(row(company.findViewById(R.id.rv_hiring), 0), R.id.tv_address));
    }

    /** Turned while the company can't be reloaded, the page keeps the content of the tab it showed. */
    @Test
    public void aTurnedPageKeepsItsTab() throws Exception {
        // company is the successful answer, served again after each failed reload so the retry
        // restores the page for the next tab.
        String company = "{\"enterp_id\":12,\"abbreviation\":\"星河科技\",\"industry\":\"互联网\",\"departArr\":[{\"team_id\":\"t1\",\"name\":\"研发部\"}],"
                + "\"PosiArr\":[{\"posi_id\":\"p1\",\"name\":\"安卓工程师\"}],\"ceo\":[],\"executive\":[],\"bole_user_id\":[],"
                + "\"surveyLists\":{\"title\":\"公司概况\",\"values\":\"做软件\"},\"cultureLists\":[],\"commitment\":\"\"}";
        serve("/api/enterp/index", company);
        ActivityController<CompanyDetailsActivity> page = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent(MyApplication.getContext(), CompanyDetailsActivity.class).putExtra("enterpId", "12")).setup();
        awaitRequest("/api/enterp/index");
        int[] tabs = {R.id.tv_operation1, R.id.tv_operation2, R.id.tv_operation3};
        for (int tab : tabs) {
            click(page.get(), tab);
            // From here until the retry, the index path answers with an error, so the recreated
            // page cannot reload its data.
            serve("/api/enterp/index", "{\"code\":1,\"message\":\"网络不给力\"}");
            // sent counts the requests recorded before recreation, so sent + 1 is the recreated
            // page's reload and sent + 2 is the retry from the error view.
            int sent = server.requests().size();
            page.recreate();
            awaitRequest(sent + 1);
            // Despite the failed reload, the tab selected before recreation must still show its
            // content.
            if (tab == R.id.tv_operation1) assertEquals("互联网", text(page.get(), R.id.tv_hylx));
            if (tab == R.id.tv_operation2) assertEquals("研发部", text(row(page.get().findViewById(R.id.rv_department), 0), R.id.tv_teamname));
            if (tab == R.id.tv_operation3) assertEquals("安卓工程师", text(row(page.get().findViewById(R.id.rv_hiring), 0), R.id.tv_name));
            serve("/api/enterp/index", company);
            // The retry through the error view reloads the successful company answer.
            click(page.get(), R.id.ll_errorView);
            awaitRequest(sent + 2);
        }
    }

    @Test
    public void companyLoadErrorShowsTheRetryView() throws Exception {
        // Code 1 fails the load; the retry view must show and the loading view must be gone.
        serve("/api/enterp/index", "{\"code\":1,\"message\":\"公司不存在\"}");
        CompanyDetailsActivity company = openCompany("99");
        awaitRequest("/api/enterp/index");

        assertEquals(View.VISIBLE, company.findViewById(R.id.ll_errorView).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.ll_loadingview).getVisibility());
    }
}
