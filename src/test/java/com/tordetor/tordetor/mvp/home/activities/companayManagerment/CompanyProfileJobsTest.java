package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the own company's profile, from its detail screen as the enterprise home opens it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileJobsTest extends StandInJobTest {

    private EditorCompanyActivity openEditor() throws Exception {
        AppPreferences.getInstance().setEnterpId("5");
        serve("/api/enterp/index", "{\"code\":0,\"message\":\"ok\",\"result\":{\"enterp_id\":5,\"name\":\"星光科技有限公司\","
                + "\"abbreviation\":\"星光\",\"industry\":\"互联网\",\"types\":\"1\",\"average\":\"8000\",\"payday\":\"10日\","
                + "\"worktime\":\"09:00-18:00\",\"noontime\":\"12:00-13:00\",\"is_operation\":true,\"departArr\":[],"
                + "\"ceo\":[],\"executive\":[],\"bole_user_id\":[],\"img_url\":[],\"PosiArr\":[],\"address\":\"深圳\","
                + "\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}}");
        MyCompanyDetailActivity detail = Robolectric.buildActivity(MyCompanyDetailActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", MyCompanyDetailActivity.class.getName())
                        .putExtra("enterpId", "5")).setup().get();
        assertEquals("5", awaitRequest("/api/enterp/index").fields.get("enterp_id"));

        click(detail, R.id.iv_right);
        Intent toEditor = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditorCompanyActivity.class.getName(), toEditor.getComponent().getClassName());
        return Robolectric.buildActivity(EditorCompanyActivity.class, toEditor).setup().get();
    }

    @Test
    public void anEditedProfileIsSaved() throws Exception {
        EditorCompanyActivity editor = openEditor();
        type(editor, R.id.et_companyname_editor_company, "星河");
        type(editor, R.id.et_average_eeditor, "9000");
        click(editor, R.id.bt_ok);
        BackendStandIn.Request save = awaitRequest("/api/enterp/edit");
        assertEquals("5", save.fields.get("enterp_id"));
        assertEquals("星河", save.fields.get("abbreviation"));
        assertEquals("9000", save.fields.get("average"));
        assertEquals("09:00-18:00", save.fields.get("worktime"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditorCompanyActivity editor = openEditor();
        int before = server.requests().size();
        type(editor, R.id.et_companyname_editor_company, "");
        click(editor, R.id.bt_ok);
        assertEquals("请填写公司名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
