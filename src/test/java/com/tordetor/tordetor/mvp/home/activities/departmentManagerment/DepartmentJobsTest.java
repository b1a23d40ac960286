/*
 * Checks department editing, starting from the detail screen as it opens with enterp_id "e1" and
 * team_id "3". openDetail gives the detail reply, builds the screen and checks what it shows.
 * openEditor taps the edit icon and builds the editor from the recorded intent, since Robolectric
 * only records it. The tests then save the edited fields, the rules text or a new manager, and
 * check each request's fields and the toasts. Empty names are refused without a request.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.DepartMentManagerActivity;
import com.tordetor.tordetor.mvp.home.activities.SelectStaffActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.ExecutivePickJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a department, from its detail screen as the company's department list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentJobsTest extends StandInJobTest {

    /** The department's detail screen as the company's department list opens it, loaded from the stand-in. */
    private MyDepartMentDetailActivity openDetail() throws Exception {
        // The reply must be set before the detail screen is built, since its setup asks for
        // /api/depart/index at once.
        serve("/api/depart/index", "{\"code\":0,\"message\":\"ok\",\"result\":{\"team_id\":3,\"name\":\"研发部\","
                + "\"foundtime\":\"2020-01-01\",\"agvsalary\":\"8000\",\"worktime\":\"08:30-17:30\",\"payday\":\"10日\","
                + "\"promise\":\"\",\"is_eidtdepartment\":true,\"posiArr\":[],\"groupsArr\":[],\"img_url\":[],\"manager_id\":[],\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}}");
        // team_id is passed as the string "3", which the load request must send unchanged.
        Intent toDetail = new Intent().putExtra("enterp_id", "e1").putExtra("team_id", "3");
        MyDepartMentDetailActivity detail = Robolectric.buildActivity(MyDepartMentDetailActivity.class,
                toDetail.setClassName("com.tordetor.tordetor", MyDepartMentDetailActivity.class.getName())).setup().get();
        BackendStandIn.Request load = awaitRequest("/api/depart/index");
        assertEquals("3", load.fields.get("team_id"));
        assertEquals("研发部", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2020-01-01", text(detail, R.id.tv_clsj));
        // The founding date must sit next to its "创立时间" label, not just be present somewhere.
        assertBeside(detail.findViewById(R.id.tv_clsj), "创立时间");
        return detail;
    }

    /** The edit screen as the detail screen's edit icon opens it. */
    private EditorDepartmentActivity openEditor() throws Exception {
        MyDepartMentDetailActivity detail = openDetail();
        click(detail, R.id.iv_right);
        // The editor intent is taken from what the icon tap recorded, so whatever extras the
        // detail screen puts in it reach the editor.
        Intent toEditor = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditorDepartmentActivity.class.getName(), toEditor.getComponent().getClassName());
        return Robolectric.buildActivity(EditorDepartmentActivity.class, toEditor).setup().get();
    }

    @Test
    public void anEditedDepartmentIsSaved() throws Exception {
        // The name field shows "研发部" from the detail reply.
        EditorDepartmentActivity editor = openEditor();
        assertEquals("研发部", ((TextView) editor.findViewById(R.id.et_name_editordepartment)).getText().toString());

        type(editor, R.id.et_name_editordepartment, "测试部");
        type(editor, R.id.et_salary_editor_department, "9000");
        click(editor, R.id.btn_save);
        BackendStandIn.Request save = awaitRequest("/api/depart/edit");
        assertEquals("3", save.fields.get("team_id"));
        assertEquals("测试部", save.fields.get("name"));
        assertEquals("9000", save.fields.get("agvsalary"));
        // worktime is not typed, yet must be sent as loaded, "08:30-17:30", alongside the edited
        // fields.
        assertEquals("08:30-17:30", save.fields.get("worktime"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theDepartmentRulesAreSavedFromTheDetailGrid() throws Exception {
        // The rules reply is set before the detail is opened, so it is ready when the rules screen
        // asks.
        serve("/api/depart/getDepartSurveyInfo", "{\"systems\":\"按时打卡\"}");
        MyDepartMentDetailActivity detail = openDetail();
        // The rules screen is reached from the detail's operation grid row "部门制度".
        clickRow(detail.findViewById(R.id.ry_operation), "部门制度");
        SummarizeActivity rules = follow(detail, SummarizeActivity.class);
        // The rules screen asks with types "2", and its field is filled from the reply's "systems"
        // value.
        assertEquals("2", awaitRequest("/api/depart/getDepartSurveyInfo").fields.get("types"));
        assertEquals("按时打卡", text(rules, R.id.et_content));
        assertEquals(Arrays.asList("内容"), hints(rules, R.id.et_content));
        type(rules, R.id.et_content, "按时打卡，周报周五交");
        // Saving is done from the title bar's "保存" label, and the post sends the whole edited text
        // as "systems".
        clickLabelled(rules, R.id.tv_right_titlebar2, "保存");
        BackendStandIn.Request save = awaitRequest("/api/depart/departSurveyChange");
        assertEquals("3", save.fields.get("team_id"));
        assertEquals("按时打卡，周报周五交", save.fields.get("systems"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aStaffMemberPickedFromTheManagerListJoinsIt() throws Exception {
        // The one mate "李四" has query_id "u8" and is_addButton true.
        serve("/api/enterp/getDepartMateList", "[{\"query_id\":\"u8\",\"realname\":\"李四\",\"mark\":\"A\",\"is_addButton\":true}]");
        EditorDepartmentActivity editor = openEditor();
        // The manager row must be reachable on screen before it is tapped.
        assertOnScreen(editor.findViewById(R.id.rl_manager));
        click(editor, R.id.rl_manager);
        DepartMentManagerActivity managers = follow(editor, DepartMentManagerActivity.class);
        clickLabelled(managers, R.id.btn_addgaoguan, "添加");
        SelectStaffActivity staff = follow(managers, SelectStaffActivity.class);
        // The staff picker asks for mates with types "4".
        assertEquals("4", awaitRequest("/api/enterp/getDepartMateList").fields.get("types"));
        // The add button hides once tapped.
        assertEquals(View.GONE, ExecutivePickJobTest.tapAdd(staff).getVisibility());
        // Adding posts the department's team_id and the mate's query_id.
        BackendStandIn.Request add = awaitRequest("/api/depart/DepartExecutiveInfo");
        assertEquals("3", add.fields.get("team_id"));
        assertEquals("u8", add.fields.get("query_id"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The manager list then holds exactly one entry.
        assertEquals(1, ((ListView) managers.findViewById(R.id.lv_gaoguan)).getAdapter().getCount());
        savePicture(managers, "department-managers");
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditorDepartmentActivity editor = openEditor();
        // Counted after opening, so the detail load is not counted against the refused save.
        int before = server.requests().size();
        // Clearing the name must stop the save with a toast and send nothing.
        type(editor, R.id.et_name_editordepartment, "");
        click(editor, R.id.btn_save);
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
