/*
 * Tests adding a colleague on the workmate list, which a department opens with extras enterp_id
 * "5", team_id "3" and isEdit true. openList loads the list, checks the team it asked for and taps
 * the add button, which opens a search dialog. confirm types into that dialog's et_phone field and
 * presses 确定. After a staff member is found, the next dialog reuses et_phone for the position. The
 * found user's re_user_id and the intent's ids then make up the add request.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Colleagues: adding a staff member found by phone, on the list the department's workmate page opens for an editor. */
@RunWith(RobolectricTestRunner.class)
public class ColleaguesJobsTest extends StandInJobTest {

    private ColleaguesListActivity openList() throws Exception {
        // The list asks for its members as soon as it is set up, so an empty result is given
        // first.
        serve("/api/depart/getDepartUserInfo", "{\"code\":0,\"message\":\"ok\",\"result\":[]}");
        ColleaguesListActivity list = Robolectric.buildActivity(ColleaguesListActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", ColleaguesListActivity.class.getName())
                        .putExtra("enterp_id", "5").putExtra("team_id", "3").putExtra("isEdit", true)).setup().get();
        // The team comes from the intent's "team_id" extra.
        assertEquals("3", awaitRequest("/api/depart/getDepartUserInfo").fields.get("team_id"));
        click(list, R.id.btn_addPeople);
        return list;
    }

    /**
     * Always acts on the latest dialog, so it works for both the search dialog and the position
     * dialog that replaces it.
     */
    private static void confirm(String typed) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(typed);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Runs the work the confirm button posted, so its request or toast exists before the
        // caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Pictures the dialog the list shows open, over the list, and asserts these controls of it on screen, 取消 beside 确定. */
    private static void assertShown(ColleaguesListActivity list, String picture, int... ids) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertDialogShown(list, dialog, picture, ids);
        int[] cancel = new int[2], ok = new int[2];
        dialog.findViewById(R.id.btn_cancel).getLocationOnScreen(cancel);
        dialog.findViewById(R.id.btn_confirm).getLocationOnScreen(ok);
        // Equal y positions on screen mean the two buttons share one row.
        assertEquals("取消 stands apart from 确定", ok[1], cancel[1]);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStaffFoundByPhoneIsAddedWithItsPosition() throws Exception {
        // The found user's re_user_id "u9" is what the add request must send as be_user_id.
        serve("/api/user/getUserInfo", "{\"code\":0,\"message\":\"ok\",\"result\":[{\"re_user_id\":\"u9\",\"realname\":\"王五\",\"username\":\"13800000009\"}]}");
        ColleaguesListActivity list = openList();
        assertShown(list, "colleague-search-dialog", R.id.title, R.id.btn_cancel, R.id.et_phone, R.id.btn_confirm);
        assertEquals("手机号或ID号", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).getHint()));
        confirm("13800000009");
        assertEquals("13800000009", awaitRequest("/api/user/getUserInfo").fields.get("mobile"));
        assertEquals("王五", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_realname)).getText().toString());
        // The same et_phone field now asks for the position, shown by its hint changing to "职位".
        assertEquals("职位", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).getHint()));
        assertShown(list, "colleague-position-dialog", R.id.tv_realname, R.id.tv_phone, R.id.btn_cancel, R.id.et_phone, R.id.btn_confirm);

        confirm("工程师");
        BackendStandIn.Request add = awaitRequest("/api/depart/UserDepartInfoadd");
        assertEquals("u9", add.fields.get("be_user_id"));
        assertEquals("5", add.fields.get("enterp_id"));
        // enterp_id and team_id come from the list's intent, not from the dialog.
        assertEquals("3", add.fields.get("team_id"));
        assertEquals("1", add.fields.get("type"));
        assertEquals("工程师", add.fields.get("position"));
    }

    @Test
    public void anEmptyPhoneIsNotSearched() throws Exception {
        openList();
        // Counted after openList, so the list's own load is not counted against the empty search.
        int before = server.requests().size();
        // A lone space must count as empty, so no search request is sent.
        confirm(" ");
        assertEquals("请输入手机号或ID号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
