/*
 * Covers two group flows through the screens as the app opens them. AddGroupsActivity, opened for
 * team 3, creates a group and then hands the new group_id to EditGroupPicActivity; if the user
 * comes back from that page without a picture, the next save renames the group instead of adding
 * another. MyGroupActivity loads the group from /api/groups/index, and its title-bar menu offers
 * different entries depending on the flags in that answer. 编辑管理 shows the 完成编辑 button, and 添加组员
 * runs a phone search dialog followed by a position dialog that posts staffAdd.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Groups: creating a group in a department, as the department's group page opens the name screen; editing a group's members. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest extends StandInJobTest {

    /**
     * Builds the intent by class name with only a teamId extra of "3". Opening the screen sends no
     * request, which anEmptyNameIsNotSent relies on when it expects zero requests.
     */
    private AddGroupsActivity openNameScreen() {
        return Robolectric.buildActivity(AddGroupsActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", AddGroupsActivity.class.getName())
                        .putExtra("teamId", "3")).setup().get();
    }

    @Test
    public void aNewGroupIsCreatedThenItsPictureAsked() throws Exception {
        // The group id the later assertions expect, g7, comes only from result.group_id in this
        // answer.
        serve("/api/groups/add", "{\"code\":0,\"message\":\"ok\",\"result\":{\"group_id\":\"g7\"}}");
        AddGroupsActivity screen = openNameScreen();
        type(screen, R.id.et_inputname, "前端组");
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");
        BackendStandIn.Request add = awaitRequest("/api/groups/add");
        assertEquals("3", add.fields.get("team_id"));
        assertEquals("前端组", add.fields.get("name"));
        // The picture page is started only after the add request has been answered, and it
        // receives the new id as groupId.
        Intent toPicture = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditGroupPicActivity.class.getName(), toPicture.getComponent().getClassName());
        assertEquals("g7", toPicture.getStringExtra("groupId"));
    }

    /** Back from the picture page without a picture, the new group's name is changed and saved again. */
    @Test
    public void theNewGroupIsRenamedAfterItsPictureWasSkipped() throws Exception {
        serve("/api/groups/add", "{\"code\":0,\"message\":\"ok\",\"result\":{\"group_id\":\"g7\"}}");
        AddGroupsActivity screen = openNameScreen();
        type(screen, R.id.et_inputname, "前端组");
        click(screen, R.id.tv_right_titlebar2);
        awaitRequest("/api/groups/add");
        // Hands the picture page's intent back as RESULT_CANCELED with no data, which is what
        // backing out without a picture delivers to onActivityResult.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        type(screen, R.id.et_inputname, "后端组");
        click(screen, R.id.tv_right_titlebar2);
        // The screen remembered g7 from the first save, so the second save goes to
        // /api/groups/edit with that id rather than to /api/groups/add.
        BackendStandIn.Request rename = awaitRequest("/api/groups/edit");
        assertEquals("g7", rename.fields.get("group_id"));
        assertEquals("后端组", rename.fields.get("name"));
    }

    /** The group page as the department's group list opens it, its member list below the pictures; 编辑管理 in its menu brings 完成编辑, which ends the editing. */
    @Test
    public void finishEditingShowsOnlyWhileMembersAreEdited() throws Exception {
        // Both is_edit and is_increase are true here; with these flags 编辑管理 sits at menu row 3.
        serve("/api/groups/index", "{\"group_id\":\"g7\",\"name\":\"前端组\",\"team_id\":\"3\",\"is_edit\":true,"
                + "\"is_increase\":true,\"staffList\":[],\"groups_img_url\":[]}");
        Intent open = new Intent().setClassName("com.tordetor.tordetor", MyGroupActivity.class.getName())
                .putExtra("groupId", "g7").putExtra("name", "前端组");
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, open).setup().get();
        assertEquals("g7", awaitRequest("/api/groups/index").fields.get("group_id"));
        // The finish button stays hidden until editing starts.
        assertEquals(View.GONE, group.findViewById(R.id.btn_overEdit).getVisibility());
        assertOnScreen(group.findViewById(R.id.iv_editor_titlebar1));
        assertOnScreen(group.findViewById(R.id.rv));

        click(group, R.id.iv_editor_titlebar1);
        // The menu is a popup window rather than part of the activity's views, so it is reached
        // through the application's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("编辑管理", text(row(menu.findViewById(R.id.trm_recyclerview), 3), R.id.trm_menu_item_text));
        row(menu.findViewById(R.id.trm_recyclerview), 3).performClick();
        assertEquals(View.VISIBLE, group.findViewById(R.id.btn_overEdit).getVisibility());
        click(group, R.id.btn_overEdit);
        assertEquals(View.GONE, group.findViewById(R.id.btn_overEdit).getVisibility());

        // The same intent with type 1 opens the page for viewing only, and the menu icon is then
        // hidden. awaitAnother is used because the first index request has already been matched.
        MyGroupActivity viewed = Robolectric.buildActivity(MyGroupActivity.class, new Intent(open).putExtra("type", 1)).setup().get();
        awaitAnother("/api/groups/index");
        assertEquals(View.GONE, viewed.findViewById(R.id.iv_editor_titlebar1).getVisibility());
    }

    /** A manager who may only edit the management finds 编辑管理 alone in the menu, and it starts that editing. */
    @Test
    public void theOnlyMenuEntryRunsItsOwnAction() throws Exception {
        // Without is_edit in the answer, 编辑管理 moves to menu row 0 instead of row 3.
        serve("/api/groups/index", "{\"group_id\":\"g7\",\"name\":\"前端组\",\"team_id\":\"3\",\"is_increase\":true,\"staffList\":[],\"groups_img_url\":[]}");
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, new Intent().setClassName("com.tordetor.tordetor",
                MyGroupActivity.class.getName()).putExtra("groupId", "g7").putExtra("name", "前端组")).setup().get();
        awaitRequest("/api/groups/index");
        click(group, R.id.iv_editor_titlebar1);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("编辑管理", text(row(menu.findViewById(R.id.trm_recyclerview), 0), R.id.trm_menu_item_text));
        row(menu.findViewById(R.id.trm_recyclerview), 0).performClick();
        assertEquals(View.VISIBLE, group.findViewById(R.id.btn_overEdit).getVisibility());
        // The entry changes the page in place: it shows the finish button and starts no other
        // screen.
        assertEquals(null, shadowOf(group).getNextStartedActivity());
    }

    /** 添加组员 from the group page's menu: a staff member found by phone joins the group with a position; each dialog is pictured open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMemberFoundByPhoneIsAddedWithAPosition() throws Exception {
        // is_edit true without is_increase places 添加组员 at menu row 2. The user search and staffAdd
        // answers are served up front because both dialogs send their requests during the test.
        serve("/api/groups/index", "{\"group_id\":\"g7\",\"name\":\"前端组\",\"team_id\":\"3\",\"is_edit\":true,\"staffList\":[],\"groups_img_url\":[]}");
        serve("/api/user/getUserInfo", "[{\"re_user_id\":\"u9\",\"realname\":\"王五\",\"username\":\"13800000009\"}]");
        serve("/api/groups/staffAdd", "[]");
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, new Intent().setClassName("com.tordetor.tordetor",
                MyGroupActivity.class.getName()).putExtra("groupId", "g7").putExtra("name", "前端组")).setup().get();
        awaitRequest("/api/groups/index");
        click(group, R.id.iv_editor_titlebar1);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("添加组员", text(row(menu.findViewById(R.id.trm_recyclerview), 2), R.id.trm_menu_item_text));
        row(menu.findViewById(R.id.trm_recyclerview), 2).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        assertDialogShown(group, search, "group-search-dialog", R.id.title, R.id.btn_cancel, R.id.et_phone, R.id.btn_confirm);
        ((TextView) search.findViewById(R.id.et_phone)).setText("13800000009");
        search.findViewById(R.id.btn_confirm).performClick();
        assertEquals("13800000009", awaitRequest("/api/user/getUserInfo").fields.get("mobile"));

        // The position dialog reuses the et_phone id for its position input, which is why 组长 is
        // typed into et_phone.
        Dialog person = ShadowDialog.getLatestDialog();
        assertDialogShown(group, person, "group-position-dialog", R.id.tv_realname, R.id.tv_phone, R.id.btn_cancel, R.id.et_phone, R.id.btn_confirm);
        assertEquals("王五", ((TextView) person.findViewById(R.id.tv_realname)).getText().toString());
        ((TextView) person.findViewById(R.id.et_phone)).setText("组长");
        person.findViewById(R.id.btn_confirm).performClick();
        BackendStandIn.Request add = awaitRequest("/api/groups/staffAdd");
        assertEquals("g7", add.fields.get("group_id"));
        // query_id is the re_user_id u9 from the getUserInfo answer, not the phone number.
        assertEquals("u9", add.fields.get("query_id"));
        assertEquals("组长", add.fields.get("position"));
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        AddGroupsActivity screen = openNameScreen();
        click(screen, R.id.tv_right_titlebar2);
        // An empty name stops the save with a toast before any request is made.
        assertEquals("请填写小组名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }
}
