/*
 * Opens the own company's detail screen for enterprise 5 and lets it load the served company from
 * /api/enterp/index. openEditor then follows the detail's title bar button into the profile
 * editor, building it from the intent the detail started. The first two tests type into that
 * editor and press OK. A filled name sends /api/enterp/edit with both typed and loaded fields,
 * while an empty name is refused by a toast and sends no request. The third test switches the
 * detail to a tab, recreates the activity and checks that only the information tab comes back.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the own company's profile, from its detail screen as the enterprise home opens it; that screen turned on a tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileJobsTest extends StandInJobTest {

    private EditorCompanyActivity openEditor() throws Exception {
        // The stored enterprise id is set before the detail opens, alongside the same id passed as
        // an extra.
        AppPreferences.getInstance().setEnterpId("5");
        serve("/api/enterp/index", "{\"code\":0,\"message\":\"ok\",\"result\":{\"enterp_id\":5,\"name\":\"星光科技有限公司\","
                + "\"abbreviation\":\"星光\",\"industry\":\"互联网\",\"types\":\"1\",\"average\":\"8000\",\"payday\":\"10日\","
                + "\"worktime\":\"09:00-18:00\",\"noontime\":\"12:00-13:00\",\"is_operation\":true,\"departArr\":[],"
                + "\"ceo\":[],\"executive\":[],\"bole_user_id\":[],\"img_url\":[],\"PosiArr\":[],\"address\":\"深圳\","
                + "\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}}");
        MyCompanyDetailActivity detail = Robolectric.buildActivity(MyCompanyDetailActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", MyCompanyDetailActivity.class.getName())
                        .putExtra("enterpId", "5")).setup().get();
        // The index request must carry the id given in the extra.
        assertEquals("5", awaitRequest("/api/enterp/index").fields.get("enterp_id"));

        click(detail, R.id.iv_right);
        Intent toEditor = shadowOf(detail).getNextStartedActivity();
        // The editor is built from the intent the detail started, so it reads exactly the extras
        // the detail put there.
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
        // worktime was not typed; it comes from the loaded profile, so a save carries unchanged
        // fields along with the edited ones.
        assertEquals("09:00-18:00", save.fields.get("worktime"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditorCompanyActivity editor = openEditor();
        // Counting requests before the save lets the last check prove that no request at all was
        // sent for the empty name.
        int before = server.requests().size();
        type(editor, R.id.et_companyname_editor_company, "");
        click(editor, R.id.bt_ok);
        assertEquals("请填写公司名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    /** Turned on its hiring tab, the own company's page shows the information tab alone, not drawn over the hiring list. */
    @Test
    public void aTurnedPageShowsOneTab() throws Exception {
        // One position in PosiArr gives the hiring tab a row to show.
        serve("/api/enterp/index", "{\"enterp_id\":5,\"abbreviation\":\"星光\",\"industry\":\"互联网\",\"is_operation\":true,\"departArr\":[],"
                + "\"PosiArr\":[{\"posi_id\":\"p1\",\"name\":\"安卓工程师\"}],\"ceo\":[],\"executive\":[],\"bole_user_id\":[],\"img_url\":[],"
                + "\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[]}");
        ActivityController<MyCompanyDetailActivity> page = Robolectric.buildActivity(MyCompanyDetailActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", MyCompanyDetailActivity.class.getName()).putExtra("enterpId", "5")).setup();
        awaitRequest("/api/enterp/index");
        // Switches to the tab under tv_operation3 before the activity is recreated.
        click(page.get(), R.id.tv_operation3);
        // Recording how many requests were sent lets the wait below stop at the first request the
        // recreated activity makes.
        int sent = server.requests().size();
        page.recreate();
        awaitRequest(sent + 1);
        // Polls up to 100 times, 50 ms apart (about five seconds), running the main looper each
        // time, until the information tab's industry view exists.
        for (int i = 0; i < 100 && page.get().findViewById(R.id.tv_hylx) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("互联网", text(page.get(), R.id.tv_hylx));
        // fl_detail holding exactly one child shows the hiring tab was not left drawn under the
        // information tab.
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fl_detail)).getChildCount());
    }
}
