package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: editing a department, from its detail screen as the company's department list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentJobsTest extends StandInJobTest {

    /** The edit screen as the detail screen's edit icon opens it, the department loaded from the stand-in. */
    private EditorDepartmentActivity openEditor() throws Exception {
        serve("/api/depart/index", "{\"code\":0,\"message\":\"ok\",\"result\":{\"team_id\":3,\"name\":\"研发部\","
                + "\"foundtime\":\"2020-01-01\",\"agvsalary\":\"8000\",\"worktime\":\"08:30-17:30\",\"payday\":\"10日\","
                + "\"promise\":\"\",\"is_eidtdepartment\":true,\"posiArr\":[],\"groupsArr\":[],\"img_url\":[],\"manager_id\":[],\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}}");
        Intent toDetail = new Intent().putExtra("enterp_id", "e1").putExtra("team_id", "3");
        MyDepartMentDetailActivity detail = Robolectric.buildActivity(MyDepartMentDetailActivity.class,
                toDetail.setClassName("com.tordetor.tordetor", MyDepartMentDetailActivity.class.getName())).setup().get();
        BackendStandIn.Request load = awaitRequest("/api/depart/index");
        assertEquals("3", load.fields.get("team_id"));
        assertEquals("研发部", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        click(detail, R.id.iv_right);
        Intent toEditor = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditorDepartmentActivity.class.getName(), toEditor.getComponent().getClassName());
        return Robolectric.buildActivity(EditorDepartmentActivity.class, toEditor).setup().get();
    }

    @Test
    public void anEditedDepartmentIsSaved() throws Exception {
        EditorDepartmentActivity editor = openEditor();
        assertEquals("研发部", ((TextView) editor.findViewById(R.id.et_name_editordepartment)).getText().toString());

        type(editor, R.id.et_name_editordepartment, "测试部");
        type(editor, R.id.et_salary_editor_department, "9000");
        click(editor, R.id.btn_save);
        BackendStandIn.Request save = awaitRequest("/api/depart/edit");
        assertEquals("3", save.fields.get("team_id"));
        assertEquals("测试部", save.fields.get("name"));
        assertEquals("9000", save.fields.get("agvsalary"));
        assertEquals("08:30-17:30", save.fields.get("worktime"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditorDepartmentActivity editor = openEditor();
        int before = server.requests().size();
        type(editor, R.id.et_name_editordepartment, "");
        click(editor, R.id.btn_save);
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
