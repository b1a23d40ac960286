/*
 * Robolectric tests, run with native graphics on a fixed 360x640dp xxhdpi screen, for picking a
 * company's CEO or executive from a department's staff. openExecutives stores enterp id 5, loads
 * the company page and opens the executives manager. openStaffList then goes from the pressed add
 * button through the department list to the first department's staff. tapAdd presses the first
 * member's add button. The tests check the add request fields, the toast and the manager's lists,
 * including how a success and a refusal differ.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.DepartMentListActivity;
import com.tordetor.tordetor.mvp.home.activities.SelectStaffActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpCEOMangerActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.MyCompanyDetailActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From the company information an executive is picked through a department's staff list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExecutivePickJobTest extends StandInJobTest {

    /**
     * add is the id of the button pressed on the manager. types is the value the staff page
     * request must carry: 2 for the executive button and 1 for the CEO button in these tests.
     */
    private SelectStaffActivity openStaffList(EnterpCEOMangerActivity executives, int add, String types) throws Exception {
        serve("/api/mymate/getDepartmentList", "{\"code\":0,\"message\":\"ok\",\"result\":[{\"team_id\":\"T3\",\"name\":\"研发部\"},{\"team_id\":\"T4\",\"name\":\"市场部\"}]}");
        serve("/api/enterp/getDepartMateList", "{\"code\":0,\"message\":\"ok\",\"result\":[{\"query_id\":\"u8\","
                + "\"realname\":\"李四\",\"mark\":\"A\",\"position\":\"工程师\",\"is_addButton\":true}]}");
        click(executives, add);
        // The department list is built from the intent the manager started, so it receives
        // whatever extras the button put in.
        DepartMentListActivity departments = Robolectric.buildActivity(DepartMentListActivity.class,
                shadowOf(executives).getNextStartedActivity()).setup().get();
        // The department list request always carries types 1, whichever button opened it.
        assertEquals("1", awaitRequest("/api/mymate/getDepartmentList").fields.get("types"));
        RecyclerView list = (RecyclerView) departments.findViewById(R.id.rv);
        // The two served departments must give exactly two child rows, and both names must be on
        // screen.
        assertEquals(2, list.getChildCount());
        assertOnScreen(list.getChildAt(1).findViewById(R.id.tv_departName));
        assertOnScreen(list.getChildAt(0).findViewById(R.id.tv_departName));
        assertEquals("研发部", text(list.getChildAt(0), R.id.tv_departName));
        savePicture(departments, "department-list");
        // The first row is 研发部 with team_id T3, so the staff request must carry T3.
        list.getChildAt(0).performClick();
        SelectStaffActivity staff = Robolectric.buildActivity(SelectStaffActivity.class,
                shadowOf(departments).getNextStartedActivity()).setup().get();
        awaitRequest("/api/enterp/getDepartMateList");
        // The first staff request for the department must ask for page 1.
        BackendStandIn.Request page = server.requests().stream()
                .filter(r -> r.path.equals("/api/enterp/getDepartMateList")).findFirst().get();
        assertEquals("T3", page.fields.get("team_id"));
        assertEquals("1", page.fields.get("page"));
        assertEquals(types, page.fields.get("types"));
        return staff;
    }

    /**
     * Stores enterp id 5 before the company page opens. That stored id is the enterp_id the
     * executive list and add requests are checked against.
     */
    private EnterpCEOMangerActivity openExecutives() throws Exception {
        AppPreferences.getInstance().setEnterpId("5");
        serve("/api/enterp/index", "{\"code\":0,\"message\":\"ok\",\"result\":{\"enterp_id\":5,\"name\":\"星光科技有限公司\","
                + "\"abbreviation\":\"星光\",\"is_operation\":true,\"departArr\":[],\"ceo\":[],\"executive\":[],"
                + "\"bole_user_id\":[],\"img_url\":[],\"PosiArr\":[],"
                + "\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}}");
        serve("/api/enterp/getEnterpCEOExecutiveList", "{\"code\":0,\"message\":\"ok\",\"result\":{\"ExecutiveArr\":[]}}");
        MyCompanyDetailActivity detail = Robolectric.buildActivity(MyCompanyDetailActivity.class,
                new Intent().putExtra("enterpId", "5")).setup().get();
        awaitRequest("/api/enterp/index");
        click(detail, R.id.edit_blgg);
        EnterpCEOMangerActivity executives = Robolectric.buildActivity(EnterpCEOMangerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("5", awaitRequest("/api/enterp/getEnterpCEOExecutiveList").fields.get("enterp_id"));
        return executives;
    }

    @Test
    public void aPickedStaffMemberBecomesAnExecutive() throws Exception {
        serve("/api/enterp/EnterpExecutiveInfo", "{\"code\":0,\"message\":\"ok\",\"result\":[]}");
        EnterpCEOMangerActivity executives = openExecutives();
        SelectStaffActivity staff = openStaffList(executives, R.id.btn_addgaoguan, "2");
        // The grade line joins the member's mark and position with a hyphen: A and 工程师 give A-工程师.
        assertEquals("A-工程师", ((TextView) firstMember(staff).findViewById(R.id.tv_grade)).getText().toString());
        savePicture(staff, "staff-list");
        tapAdd(staff);

        BackendStandIn.Request add = awaitRequest("/api/enterp/EnterpExecutiveInfo");
        assertEquals("5", add.fields.get("enterp_id"));
        assertEquals("u8", add.fields.get("executive"));
        assertEquals("1", add.fields.get("type"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        ListView listed = (ListView) executives.findViewById(R.id.lv_gaoguan);
        // A success adds the picked member to the manager's executive list, which starts empty.
        assertEquals(1, listed.getAdapter().getCount());
    }

    @Test
    public void aPickedCeoIsShownOnTheCeoScreenItReturnsTo() throws Exception {
        serve("/api/enterp/EnterpCEOInfo", "{\"code\":0,\"message\":\"ok\",\"result\":[]}");
        EnterpCEOMangerActivity executives = openExecutives();
        assertOnScreen(executives.findViewById(R.id.btn_addceo));
        SelectStaffActivity staff = openStaffList(executives, R.id.btn_addceo, "1");
        tapAdd(staff);

        BackendStandIn.Request add = awaitRequest("/api/enterp/EnterpCEOInfo");
        assertEquals("5", add.fields.get("enterp_id"));
        assertEquals("u8", add.fields.get("ceo"));
        // After a CEO is added, the staff screen starts an intent back to the manager.
        Intent back = shadowOf(staff).getNextStartedActivity();
        // The target is single-task, so the existing manager gets the intent through onNewIntent
        // rather than a new screen; the next call drives that step directly.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, staff.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(executives, back);
        assertEquals(1, ((ListView) executives.findViewById(R.id.lv_ceo)).getAdapter().getCount());
        // Once a CEO is listed, the add-CEO button is hidden.
        assertEquals(View.GONE, executives.findViewById(R.id.btn_addceo).getVisibility());
    }

    @Test
    public void aRefusedPickAddsNoExecutive() throws Exception {
        // Code 3 refuses the add, so the button must stay visible and the executive list must stay
        // empty.
        serve("/api/enterp/EnterpExecutiveInfo", "{\"code\":3,\"message\":\"已是高管\",\"result\":null}");
        EnterpCEOMangerActivity executives = openExecutives();
        SelectStaffActivity staff = openStaffList(executives, R.id.btn_addgaoguan, "2");
        View add = tapAdd(staff);

        awaitRequest("/api/enterp/EnterpExecutiveInfo");
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(0, ((ListView) executives.findViewById(R.id.lv_gaoguan)).getAdapter().getCount());
    }

    /** Taps the first member's add button with a finger through the window, once it reads 添加 whole; returns the button. */
    public static View tapAdd(SelectStaffActivity staff) {
        // Runs pending main-thread work so the list rows and button text are in place before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView add = (TextView) ((RecyclerView) staff.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_commient);
        assertEquals("添加", add.getText().toString());
        assertWhole(add);
        tap(add);
        return add;
    }

    /**
     * The list is laid out first, so the view holder at position 0 exists.
     */
    private static View firstMember(SelectStaffActivity staff) {
        RecyclerView members = (RecyclerView) staff.findViewById(R.id.rv);
        layOut(members);
        return members.findViewHolderForAdapterPosition(0).itemView;
    }
}
